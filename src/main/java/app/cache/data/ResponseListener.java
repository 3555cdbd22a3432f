package app.cache.data;

import org.json.JSONObject;

/** Receives a page's JSON, from its cache file or from the server (see {@link PageRequester}). */
public interface ResponseListener {
    void onResponse(JSONObject response);
}
