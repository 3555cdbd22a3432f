package app.net.task;

import android.text.TextUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a code from a help page to its server on a worker thread: a 200 answer is a success, any other answer or no
 * server address is a failure.
 */
public class PageCache {
    private static final PageCache INSTANCE = new PageCache();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static PageCache getInstance() {
        return INSTANCE;
    }

    public void submitTask(final String code, final String serverUrl, final Callback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                if (!TextUtils.isEmpty(serverUrl) && !TextUtils.isEmpty(code)) {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(15000);
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(("code=" + URLEncoder.encode(code, "UTF-8")).getBytes("UTF-8"));
                        }
                        ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                        try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                            // the answer's body is not used
                        }
                    } catch (Exception e) {
                        ok = false;
                    } finally {
                        if (connection != null)
                            connection.disconnect();
                    }
                }
                if (callback == null)
                    return;
                if (ok)
                    callback.onSuccess();
                else
                    callback.onError();
            }
        });
    }
}
