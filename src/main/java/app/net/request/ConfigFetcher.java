package app.net.request;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.data.cache.ConfigSet;

/**
 * Fetches a cached remote list's set ({@link ConfigSet}) from its address (the request's parameters are its
 * query): a GET whose JSON answer is read into the set's record. Any failure
 * (no address, no network, an error status, no JSON) gives {@code null}, the task's failure path.
 */
public class ConfigFetcher {

    private static final int TIMEOUT_MS = 15000;
    private static final ConfigFetcher INSTANCE = new ConfigFetcher();

    public static ConfigFetcher getInstance() {
        return INSTANCE;
    }

    public ConfigSet fetch(Map<String, String> params, URI uri) {
        HttpURLConnection connection = null;
        try {
            if (uri == null || !uri.isAbsolute()) {
                return null;
            }
            connection = (HttpURLConnection) uri.toURL().openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            ConfigSet set = new ConfigSet();
            set.getConfig().fromJson(new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8)));
            return set;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
