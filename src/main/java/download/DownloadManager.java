/*
 * Keeps the task list that DownloadThread reads by index, plus settings whose one OkHttpClient is
 * shared by every thread given them.
 */
package download;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * A list of download tasks run one thread per task; {@link #currentIndex} is the task last started.
 */
public class DownloadManager {
    public int currentIndex;
    public final List<DownloadTask> tasks = new ArrayList<>();
    public final Settings settings = new Settings();

    public static class Settings {
        public OkHttpClient client = new OkHttpClient();
    }
}
