package com.king.business.sdk.search.model;

import android.net.Uri;
import android.text.TextUtils;

import com.king.business.sdk.utils.AppContextHolder;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the search server for the trending words of a language and country and hands the answer to
 * the manager; on failure the {@link CacheFallbackTask} answers from the cache when the time is up.
 */
class TrendingFetchTask implements Runnable {
    final TrendingSearchManager owner;
    final String lang;
    final SearchCallback callback;
    final String country;
    final long timeoutMillis;

    TrendingFetchTask(TrendingSearchManager owner, String lang, SearchCallback callback, String country, long timeoutMillis) {
        this.owner = owner;
        this.lang = lang;
        this.callback = callback;
        this.country = country;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        String base = AppContextHolder.buildRequestUrl(AppContextHolder.getInstance().getApiHost());
        if (TextUtils.isEmpty(base)) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            String url = Uri.parse(base).buildUpon()
                    .appendQueryParameter("lang", lang)
                    .appendQueryParameter("country", country)
                    .build().toString();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout((int) Math.max(1000L, timeoutMillis));
            connection.setReadTimeout((int) Math.max(1000L, timeoutMillis));
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                owner.parseTrending(json, callback);
            }
        } catch (Exception ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
