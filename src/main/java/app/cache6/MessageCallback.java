package app.cache6;

import android.os.Message;

/** Receives, on the main thread, a message sent through {@link MessageDispatcher#sendMessage}. */
public interface MessageCallback {

    void handleMessage(Message message);
}
