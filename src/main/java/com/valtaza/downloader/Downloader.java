/*
 * Downloads one url into one file. newTask and the setters fill url, saveToPublic and fileName,
 * and start then reads them once and enqueues the request on the shared OkHttp client. The body is
 * streamed in 8 KB chunks into a file in the chosen folder. Each step is reported through
 * ICallback by posting to a main-thread Handler, so onStart, progress, completion and failure
 * arrive on the UI thread in the order they were posted.
 */
package com.valtaza.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url into the public Downloads folder (saveToPublic) or the app's files folder.
 * Every callback runs on the main thread.
 */
public class Downloader {
    /**
     * One client for every task, so all downloads share OkHttp's connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Counts across all tasks in the process; the first task gets 1.
     */
    private static final AtomicInteger TASK_ID = new AtomicInteger();

    private final Context context;
    private String url;
    private boolean saveToPublic;
    private String fileName;

    private Downloader(Context context) {
        // Keeps the application context, so a pending request never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * The setters must be called before this; a later change does not affect a task that has
     * already started.
     */
    public void start(ICallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        int taskId = TASK_ID.incrementAndGet();
        // Posted before the request is enqueued, so onStart runs ahead of every later callback of
        // this task.
        main.post(() -> callback.onStart(taskId));
        // The folder is fixed here. A saveToPublic change after start has no effect on this task.
        File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                : context.getFilesDir();
        File file = new File(dir, fileName);
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> callback.onFail(FailCause.IO));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, including the early HTTP
                // failure return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        main.post(() -> callback.onFail(FailCause.HTTP));
                        return;
                    }
                    long total = body.contentLength(), current = 0;
                    // Starts at -1, so the first chunk always reports, even at 0 %.
                    int progress = -1;
                    // FileOutputStream fails when the folder is missing. If mkdirs cannot make it,
                    // the open throws and the catch reports IO.
                    dir.mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            current += n;
                            // Reported when the percentage changes (an unknown size stays at 0).
                            int pct = total > 0 ? (int) (current * 100 / total) : 0;
                            if (pct != progress) {
                                // A copy of current is needed because the posted lambda can only
                                // capture an effectively final value.
                                long cur = current;
                                progress = pct;
                                main.post(() -> callback.onProgress(cur, total, pct));
                            }
                        }
                    }
                    // Posted only after the inner try has closed both streams, so the file is
                    // complete when onComplete runs.
                    main.post(() -> callback.onComplete(Uri.fromFile(file)));
                } catch (IOException e) {
                    // Drops the partly written file, so a failed task leaves nothing behind under
                    // fileName.
                    file.delete();
                    main.post(() -> callback.onFail(FailCause.IO));
                }
            }
        });
    }

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long current, long total, int progress);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }
}
