/*
 * Converts a JSONObject into a value of type K; JsonResponseHandler treats a null return or any
 * thrown exception as parse failure code 2.
 */
package app.cache.loader2;

import org.json.JSONObject;

public interface JsonParser<K> {
    K parse(JSONObject jsonObject) throws CloneNotSupportedException;
}
