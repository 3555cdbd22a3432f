package callback.text.api;

/** Told of text messages, with or without a code. */
public interface StringCallback {

    void onMessage(String message);

    void onMessage(String message, int code);
}
