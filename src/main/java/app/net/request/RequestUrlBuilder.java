package app.net.request;

import android.net.Uri;

import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import util.strings.text.StringDecoder;

/**
 * Builds the address of a cached remote list (a {@code CachedTask}'s request): the list's key and the
 * request parameters (picture width and height among them). The tables the lists are cached in are named
 * by their keys ({@link #matches}).
 */
public class RequestUrlBuilder {

    /** The list server's address (a hidden string). */
    private static final String HOST = StringDecoder.decode(new byte[]{});

    private static final Set<String> KEYS = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /** The request parameters, sent with the request. */
    public final Map<String, String> params = new LinkedHashMap<>();

    private String key;

    public static RequestUrlBuilder create() {
        return new RequestUrlBuilder();
    }

    /** Whether the table holds a remote list fetched through this builder (one named by a list's key). */
    public static boolean matches(String tableName) {
        return tableName != null && KEYS.contains(tableName);
    }

    public RequestUrlBuilder setKey(String key) {
        this.key = key;
        if (key != null) {
            KEYS.add(key);
            params.put("key", key);
        }
        return this;
    }

    public String getKey() {
        return key;
    }

    public RequestUrlBuilder width(int width) {
        params.put("width", String.valueOf(width));
        return this;
    }

    public RequestUrlBuilder height(int height) {
        params.put("height", String.valueOf(height));
        return this;
    }

    /** The list's address: the server's, with the parameters as its query. */
    public URI getUri() {
        Uri.Builder builder = Uri.parse(HOST).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return URI.create(builder.build().toString());
    }
}
