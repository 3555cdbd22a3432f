package app.cache.loader2;

import org.json.JSONObject;

/**
 * Receives the outcome of a load: the result on success, or an error code (0 network error, 2 unusable answer)
 * with whatever result is at hand.
 */
public interface JsonCallback2<T> {

    /** The load gave a result; request is the JSON the load was made with. */
    void onSuccess(JSONObject request, T result);

    /** The load failed with the code; result is the cached result, or null. */
    void onFailure(JSONObject request, int code, T result);
}
