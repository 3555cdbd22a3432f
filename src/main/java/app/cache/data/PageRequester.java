package app.cache.data;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import app.ads.AdHelper;
import app.config.ServerConfig;
import app.weather.location.FileUtils2;

/**
 * Fetches a data page (key and tag) from the server, keeps its JSON in a cache file under the app's cache directory
 * ({@link #cacheDir}, formatted with key and tag; FetchTask reads it from there first) and hands it to the listener.
 */
public final class PageRequester {
    /** The cache file of a page, relative to the cache directory: formatted with the page's key and tag. */
    public static final String cacheDir = "pages" + File.separator + "%s_%s.json";

    private PageRequester() {
    }

    /** Requests the page; its JSON is written to the cache file and then given to the listener (on the main thread). */
    public static void enqueueRequest(final Context context, final String key, final String tag,
            final ResponseListener listener) {
        String url = ServerConfig.BASE_URL + key + (tag == null ? "" : "?tag=" + tag);
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AdHelper.getManager(app).add(new JsonDataRequest(url, result -> {
            JSONObject json = (JSONObject) result;
            if (json != null) {
                File file = new File(app.getCacheDir(), String.format(cacheDir, key, tag));
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try {
                    FileUtils2.writeStringToFile(json.toString(), file.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (listener != null) {
                listener.onResponse(json);
            }
        }, new CallbackErrorListener()));
    }
}
