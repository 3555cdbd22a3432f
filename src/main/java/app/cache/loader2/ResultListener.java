package app.cache.loader2;

import org.json.JSONObject;

/** Receives the raw JSON answer of a request. */
public interface ResultListener {
    void onResult(JSONObject json);
}
