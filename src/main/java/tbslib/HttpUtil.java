/*
 * Sends a byte body to a URL with one blocking POST over HttpURLConnection and reads the whole
 * answer back as UTF-8 text. The status code goes to an optional callback before the body is read.
 */
package tbslib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import app.tbs.download.TaskCallback;

/**
 * HTTP posts of the SDK's reports.
 */
public class HttpUtil {

    /**
     * Posts the body (gzipped when {@code gzip}), tells the callback the response code and returns
     * the response text; null when there is no URL or the post fails.
     */
    public static String postData(String url, byte[] body, TaskCallback callback, boolean gzip) {
        if (url == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Only the connect timeout is set; reads use the connection's default.
            connection.setConnectTimeout(20000);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            if (gzip) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            // Closing the gzip stream writes its trailer, so the body is complete when this block
            // ends and before the response is requested.
            try (OutputStream out = gzip ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream()) {
                out.write(body);
            }
            // getResponseCode sends the request if needed and waits for the status.
            int code = connection.getResponseCode();
            if (callback != null) {
                callback.onHttpResponseCode(code);
            }
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            // Codes of 400 and above are read from the error stream, which may be null; the loop
            // then reads nothing and an empty string is returned.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while (in != null && (n = in.read(buffer)) > 0) {
                    response.write(buffer, 0, n);
                }
            }
            // A 500 with the body "busy" still returns "busy"; only an IOException gives null.
            return response.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                // disconnect runs in finally, so the connection is released on every path,
                // including the IOException return.
                connection.disconnect();
            }
        }
    }
}
