/*
 * Plays a video described by the launching intent's "extraData" bundle inside the TbsVideoView
 * held by the BlockTracker singleton. On the view's first use, onCreate initialises the
 * AddNodeListener engine under its lock. That step decides whether an X5 core can be loaded and,
 * if so, builds a CoreWizard. If the core reports that it can load video, the wizard's DexLoader
 * is stored in the view's playerHolder. A TbsPlayerProxy is then created through that loader's
 * class loader, and its play method receives the bundle and the view. When play does not return
 * true, playback falls back to a system VideoView and a PLAY intent addressed to the app's own
 * package. The other lifecycle callbacks forward events to the same tracker.
 */
package com.tencent.smtt.sdk;

import app.core.MultiTypeHolder;

import loader.DexLoader;

import app.tbs.download.AddNodeListener;
import app.tbs.download.BlockTracker;
import app.tbs.download.CoreInstaller;
import app.tbs.download.CoreLoadReporter;
import app.tbs.download.TbsVideoView;
import app.tbs.download.X5Support;

import wizard.CoreWizard;

import log.TbsLogger;

import reflect.ReflectionHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.VideoView;

import dalvik.system.DexClassLoader;

import java.io.File;

public class VideoActivity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The no-title feature must be requested before any content is added to the window; Android
      // throws if it comes later.
      super.requestWindowFeature(Window.FEATURE_NO_TITLE);
      super.getWindow().setFormat(PixelFormat.TRANSLUCENT);
      Intent intent = super.getIntent();
      Bundle extraData;
      // With no intent or no "extraData" extra, onCreate stops after the window setup and shows
      // nothing.
      if (intent != null) {
         extraData = intent.getBundleExtra("extraData");
      } else {
         extraData = null;
      }

      if (extraData != null) {
         extraData.putInt("callMode", 1);
         BlockTracker tracker = BlockTracker.getInstance(super.getApplicationContext());
         String videoUrl = null;
         if(!TextUtils.isEmpty(videoUrl)) {
            extraData.putString("videoUrl", videoUrl);
         }

         extraData.putInt("callMode", 1);
         // The tracker must already hold a non-null TbsVideoView; the cast and the next call
         // depend on it.
         TbsVideoView videoView = (TbsVideoView)tracker.videoView;
         videoView.setBackgroundColor(Color.BLACK);
         // A null playerHolder means this view has not been set up yet, so engine init and holder
         // creation run once per view; later launches reuse the holder.
         if(videoView.playerHolder == null) {

            AddNodeListener engine = AddNodeListener.getInstance();
            Context appContext = videoView.getContext().getApplicationContext();
            // Locking the engine singleton keeps concurrent inits from interleaving the counter
            // update with the x5Enabled and coreLoader writes.
            synchronized(engine) {
               TbsLogger.addLog(999, null);
               TbsLogger.init(appContext);
               TbsLogger.info("SDKEngine", "init -- context: " + appContext + ", isPreIniting: false");
               ++AddNodeListener.initCount;
               CoreLoadReporter.getInstance();
               // The second argument is true only for the first init in the process: the counter
               // is bumped just before, so it reads 1 on the first pass and 2 on the next.
               CoreInstaller.getInstance().prepare(appContext, AddNodeListener.initCount == 1);
               CoreInstaller.getInstance();
               // The installed core version is cached statically and read from the context only
               // while it is still 0.
               if(CoreInstaller.installedCoreVersion == 0) {
                  CoreInstaller.installedCoreVersion = CoreInstaller.readCoreVersion(appContext);
               }

               CoreShareManager.loadShareConfig(appContext);
               boolean canLoadX5 = X5Support.canLoadX5(appContext);
               // coreLegal starts as canLoadX5 and is narrowed by isCoreLegal only when X5 can
               // load at all, so a false canLoadX5 goes straight to the failure branch.
               boolean coreLegal = canLoadX5;
               if(canLoadX5) {
                  long startTime = System.currentTimeMillis();
                  CoreInstaller.getInstance();
                  int coreVersion = AddNodeListener.coreVersion;
                  coreLegal = CoreInstaller.isCoreLegal(appContext, coreVersion);
                  TbsLogger.info("SDKEngine", "isTbsCoreLegal: " + coreLegal + "; cost: " + (System.currentTimeMillis() - startTime));
               }

               // The post-init step is skipped when the core was already loaded or a core directory is missing.
               boolean finishInit = true;
               if(coreLegal) {
                  // An engine that already has X5 enabled keeps its existing coreLoader, and
                  // onEngineInit is not called again.
                  if(engine.x5Enabled) {
                     finishInit = false;
                  } else {
                     try {
                        File coreDir = null;
                        File optDir = null;
                        Context coreContext = null;
                        String failure = null;
                        // In share mode the core lives in the host: its path and context come from
                        // CoreShareManager, while the dex output dir is the app's own core dir.
                        // Otherwise core and output dir are the same directory.
                        if(CoreShareManager.isShareMode(appContext)) {
                           TbsLogger.addLog(995, null);
                           if(CoreShareManager.isHostAvailable(appContext, true)) {
                              coreDir = new File(CoreShareManager.getHostCorePath(appContext));
                              CoreInstaller.getInstance();
                              optDir = CoreInstaller.getCoreDir(null, appContext);
                              coreContext = CoreShareManager.getHostContext(appContext);
                              if(optDir == null) {
                                 failure = "SDKEngine::useSystemWebView by error_tbs_core_dexopt_dir null!";
                              }
                           } else {
                              failure = "SDKEngine::useSystemWebView by error_host_unavailable";
                           }
                        } else {
                           TbsLogger.addLog(996, null, new Object[0]);
                           CoreInstaller.getInstance();
                           coreDir = CoreInstaller.getCoreDir(null, appContext);
                           int coreVersion = AddNodeListener.coreVersion;
                           if(coreVersion != 25436 && coreVersion != 25437) {
                              coreContext = appContext;
                           } else {
                              coreContext = appContext.getApplicationContext();
                           }

                           if(coreDir == null) {
                              failure = "SDKEngine::useSystemWebView by tbs_core_share_dir null!";
                           }
                           optDir = coreDir;
                        }

                        // Any failure reason disables X5, passes the reason to useSystemWebView,
                        // and skips onEngineInit.
                        if(failure != null) {
                           engine.x5Enabled = false;
                           X5Support.useSystemWebView(appContext, failure);
                           finishInit = false;
                        } else {
                           // Reaching here means coreDir and optDir are both non-null, because
                           // each null case set a failure above.
                           String[] dexFiles = X5Support.getDexFiles(appContext, coreContext, coreDir.getAbsolutePath());

                           for(int i = 0; i < dexFiles.length; ++i) {
                           }

                           String optDirPath = optDir.getAbsolutePath();
                           TbsLogger.info("SDKEngine", "SDKEngine init optDir is " + optDirPath);
                           engine.coreLoader = new CoreWizard(appContext, coreContext, coreDir.getAbsolutePath(), optDirPath, dexFiles, X5Support.initSettings);
                           // x5Enabled turns true only after the CoreWizard constructor returns;
                           // if it throws, the catch below leaves it false.
                           engine.x5Enabled = true;
                        }
                     } catch (Throwable e) {
                        TbsLogger.error("SDKEngine", "useSystemWebView by exception: " + e);
                        CoreLoadReporter.getInstance().reportError(appContext, 327, e);
                        engine.x5Enabled = false;
                        X5Support.useSystemWebView(appContext, "SDKEngine::useSystemWebView by exception: " + e);
                     }
                  }
               } else {
                  String reason = "can_load_x5=" + canLoadX5 + "; is_compatible=true";
                  TbsLogger.error("SDKEngine", "SDKEngine.init canLoadTbs=false; failure: " + reason);
                  // With retainLoadedCore set and X5 already enabled, the earlier core stays in
                  // use and nothing is reported; otherwise X5 is disabled and the error is
                  // reported.
                  if(!X5Support.retainLoadedCore || !engine.x5Enabled) {
                     engine.x5Enabled = false;
                     CoreLoadReporter.getInstance().reportError(appContext, 405, new Throwable(reason));
                  }
               }

               if(finishInit) {
                  CoreInstaller.onEngineInit(appContext);
               }
            }

            AddNodeListener currentEngine = AddNodeListener.getInstance();
            CoreWizard wizard;
            // The engine is read again outside the lock; a wizard, and with it a DexLoader, is
            // used only while X5 is enabled.
            if(currentEngine.x5Enabled) {
               wizard = (CoreWizard)currentEngine.coreLoader;
            } else {
               wizard = null;
            }

            DexLoader dexLoader;
            if(wizard != null) {
               dexLoader = (DexLoader)wizard.dexLoader;
            } else {
               dexLoader = null;
            }

            if(dexLoader != null) {
               Context viewContext = videoView.getContext();
               // The core's canLoadVideo(0) is called reflectively. A null result and a false
               // result are reported with different codes, and only Boolean true creates the
               // holder.
               Object canLoadVideo = ReflectionHelper.invoke(X5Support.coreEntry, "canLoadVideo", new Class[]{Integer.TYPE}, new Object[]{Integer.valueOf(0)});
               if(canLoadVideo != null) {
                  if(!((Boolean)canLoadVideo).booleanValue()) {
                     CoreLoadReporter.getInstance().reportCode(viewContext, 313);
                  }
               } else {
                  CoreLoadReporter.getInstance().reportCode(viewContext, 314);
               }

               if(canLoadVideo != null && ((Boolean)canLoadVideo).booleanValue()) {
                  MultiTypeHolder holder = new MultiTypeHolder(11, false);
                  // The holder's target carries the DexLoader; it is read back below to get the
                  // class loader and to invoke play.
                  holder.target = dexLoader;
                  videoView.playerHolder = holder;
               }
            }

         }

         MultiTypeHolder playerHolder = videoView.playerHolder;
         // The proxy is built once per view and only after a holder exists.
         if(playerHolder != null && videoView.playerProxy == null) {
            String proxyClassName = "com.tencent.tbs.player.TbsPlayerProxy";
            Object[] constructorArgs = new Object[2];
            constructorArgs[0] = videoView.getContext().getApplicationContext();
            Class[] constructorTypes = new Class[]{Context.class, DexClassLoader.class};
            ClassLoader classLoader = ((DexLoader)playerHolder.target).classLoader;
            constructorArgs[1] = classLoader;

            Object proxy;
            try {
               // The constructor is looked up by the exact (Context, DexClassLoader) signature.
               // Any failure in loading, lookup or construction is logged and leaves the proxy
               // null.
               proxy = classLoader.loadClass(proxyClassName).getConstructor(constructorTypes).newInstance(constructorArgs);
            } catch (Throwable e) {
               Log.e(DexLoader.class.getSimpleName(), "create \'" + proxyClassName + "\' instance failed", e);
               proxy = null;
            }

            videoView.playerProxy = proxy;
         }

         boolean played;
         if(videoView.isPlayerReady()) {
            Object[] playArgs = new Object[2];
            playArgs[0] = extraData;
            extraData.putInt("callMode", extraData.getInt("callMode"));
            MultiTypeHolder holder = videoView.playerHolder;
            Object playerProxy = videoView.playerProxy;
            playArgs[1] = videoView;
            Class[] playTypes = new Class[]{Bundle.class, FrameLayout.class};
            // play(Bundle, FrameLayout) is invoked reflectively. Only a Boolean true counts as
            // started; null or any other result leads to the fallback.
            Object result = ((DexLoader)holder.target).invokeMethod(playerProxy, "play", playTypes, playArgs);
            if(result instanceof Boolean) {
               played = ((Boolean)result).booleanValue();
            } else {
               played = false;
            }
         } else {
            played = false;
         }

         // Fall back to the system VideoView when the X5 player did not start.
         if(!played) {
            // Earlier playback is stopped first. The system VideoView is created once per
            // TbsVideoView and reused on later launches.
            VideoView systemVideoView = videoView.systemVideoView;
            if(systemVideoView != null) {
               systemVideoView.stopPlayback();
            }

            if(videoView.systemVideoView == null) {
               videoView.systemVideoView = new VideoView(videoView.getContext());
            }

            String url = extraData.getString("videoUrl");
            videoView.videoUrl = url;
            videoView.systemVideoView.setVideoURI(Uri.parse(url));
            // The TbsVideoView itself receives playback errors from the system view.
            videoView.systemVideoView.setOnErrorListener(videoView);
            Intent playIntent = new Intent("com.tencent.smtt.tbs.video.PLAY");
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an Activity. setPackage limits resolution to this app's own package.
            playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context applicationContext = videoView.getContext().getApplicationContext();
            playIntent.setPackage(applicationContext.getPackageName());
            applicationContext.startActivity(playIntent);
         }
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      BlockTracker.getInstance(this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      BlockTracker tracker = BlockTracker.getInstance(this);
      // Each lifecycle override calls super first and then passes this activity to the tracker
      // with a fixed code: stop 1, resume 2, pause 3, destroy 4.
      tracker.dispatchLifecycle(this, 4);
   }

   @Override
   public void onPause() {
      super.onPause();
      BlockTracker tracker = BlockTracker.getInstance(this);
      tracker.dispatchLifecycle(this, 3);
   }

   @Override
   public void onResume() {
      super.onResume();
      BlockTracker tracker = BlockTracker.getInstance(this);
      tracker.dispatchLifecycle(this, 2);
   }

   @Override
   public void onStop() {
      super.onStop();
      BlockTracker tracker = BlockTracker.getInstance(this);
      tracker.dispatchLifecycle(this, 1);
   }
}
