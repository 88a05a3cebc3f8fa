/*
 * Runs one task end to end on its own thread. It takes the manager's task at index, marks it
 * running, requests the url with settings.client and streams the body into the task's file,
 * reporting each step to the listener. manager, index and settings must all be set before start.
 * Any failure ends in taskEnd with ERROR and the state set back to waiting.
 */
package download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cause.EndCause;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the manager's task at {@link #index} into its file with the settings' client.
 */
public class DownloadThread extends Thread {
    public DownloadManager manager;
    public int index;
    public DownloadManager.Settings settings;

    @Override
    public void run() {
        DownloadTask task = manager.tasks.get(index);
        task.state = DownloadTask.STATE_RUNNING;
        task.listener.taskStart(task);
        Request request = new Request.Builder().url(task.url).build();
        try (Response response = settings.client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // An unsuccessful status or a missing body becomes an IOException, so it takes the
            // same error path as network faults.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("response code " + response.code());
            }
            // OkHttp reports -1 here when the server gives no length, so listeners cannot rely on
            // this value as a total.
            task.listener.fetchStart(task, 0, body.contentLength());
            long total = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(task.file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    total += n;
                    task.listener.fetchProgress(task, 0, n);
                }
            }
            task.listener.fetchEnd(task, 0, total);
            task.state = DownloadTask.STATE_DONE;
            task.listener.taskEnd(task, EndCause.COMPLETED, null);
        } catch (IOException | RuntimeException e) {
            task.state = DownloadTask.STATE_WAITING;
            task.listener.taskEnd(task, EndCause.ERROR, e);
        }
    }
}
