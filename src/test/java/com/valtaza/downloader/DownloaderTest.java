/*
 * Runs Downloader against a local MockWebServer and checks how the callback ends: either a saved
 * file with the given name and bytes, or an HTTP failure cause. download starts a task with the
 * fluent builder, then waits while the callback stores its outcome in a field that the tests read.
 */
package com.valtaza.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Downloads a template as the PPT screens do, from a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    /**
     * One server per test, shut down after each.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Set by onComplete to the Uri or by onFail to the cause; null until either runs.
     */
    private Object result;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void download(String path) throws InterruptedException {
        Downloader.newTask(RuntimeEnvironment.getApplication())
                .url(server.url(path).toString())
                .saveToPublic(true)
                .fileName("t.ppt")
                .start(new Downloader.ICallback() {
                    public void onStart(int taskId) {}
                    public void onProgress(long current, long total, int progress) {}
                    public void onComplete(Uri uri) { result = uri; }
                    public void onFail(FailCause cause) { result = cause; }
                });
        // Polls up to 500 times every 10 ms, about five seconds, and idles the main looper each
        // time so callbacks posted to it can run.
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savesTheFileToDownloads() throws Exception {
        server.enqueue(new MockResponse().setBody("ppt bytes"));
        download("/a.ppt");
        // The Uri's path names the saved file.
        File file = new File(((Uri) result).getPath());
        assertEquals("t.ppt", file.getName());
        assertArrayEquals("ppt bytes".getBytes(), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void missingUrlReportsHttpCause() throws Exception {
        // A 404 response ends in FailCause.HTTP through onFail.
        server.enqueue(new MockResponse().setResponseCode(404));
        download("/missing.ppt");
        assertEquals(FailCause.HTTP, result);
    }
}
