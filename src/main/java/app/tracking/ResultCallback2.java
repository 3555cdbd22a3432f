/*
 * Callback with one success signal and one failure signal that carries a numeric code and a
 * message.
 */
package app.tracking;

public interface ResultCallback2 {

    void onSuccess();

    void onError(int code, String message);

}
