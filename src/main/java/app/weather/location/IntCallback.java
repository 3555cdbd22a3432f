/*
 * Callback interface that receives a single int result.
 */
package app.weather.location;

public interface IntCallback {
    void onResult(int result);
}
