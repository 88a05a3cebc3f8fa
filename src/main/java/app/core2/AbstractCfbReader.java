/*
 * Gives every block-store and splash member a default that throws UnsupportedOperationException
 * naming that member. A subclass overrides only the members of its role, and a call to any other
 * member fails at once.
 */
package app.core2;

import android.app.Activity;
import android.widget.FrameLayout;

import app.core.MultiTypeHolder;
import app.tbs.download.BlockTracker;

import java.nio.ByteBuffer;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Base of the compound file block stores; each store overrides the members of its own role.
 */
public abstract class AbstractCfbReader {

    public ByteBuffer getBlock(int bid) {
        throw new UnsupportedOperationException("getBlock");
    }

    public int getNextBlock(int bid) {
        throw new UnsupportedOperationException("getNextBlock");
    }

    public BlockTracker newBlockTracker() {
        throw new UnsupportedOperationException("newBlockTracker");
    }

    public int getBlockSize() {
        throw new UnsupportedOperationException("getBlockSize");
    }

    // Splash role: shows the splash ad in the container, then calls callback.goToMain().
    public void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String mediaId, MultiTypeHolder callback) {
        throw new UnsupportedOperationException("loadSplash");
    }

    // The splash result tag goes to the statistics, which are not rebuilt.
    public static void recordResult(Activity activity, String result) {
    }
}
