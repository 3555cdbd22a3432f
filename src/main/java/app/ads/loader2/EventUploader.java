package app.ads.loader2;

import com.sys.launcher.utils.BackgroundExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.report.payload.JsonSource;

/**
 * Sends the theme store's collected statistics ({@link StatsReporter}) as one JSON array to the report address.
 */
final class EventUploader {

    private EventUploader() {
    }

    /** Posts the events in the background; the list is copied, so the caller may clear it. Without an address nothing is sent. */
    static void upload(final String url, List<JsonSource> events) {
        if (url == null || url.length() == 0 || events == null || events.isEmpty()) {
            return;
        }
        final JSONArray body = new JSONArray();
        for (JsonSource event : new ArrayList<>(events)) {
            JSONObject json = event != null ? event.toJson() : null;
            if (json != null) {
                body.put(json);
            }
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    conn.getResponseCode();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }
}
