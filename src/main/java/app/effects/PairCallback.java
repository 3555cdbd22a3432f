/*
 * Receives one result as a key and value string pair.
 */
package app.effects;

public interface PairCallback {
    void onResult(String key, String value);
}
