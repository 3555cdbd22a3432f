package ads.nativecore;

import java.io.InvalidObjectException;

/**
 * Listener for ad failures and logged events.
 */
public interface AdEventListener {
    void onFailure(String message) throws InvalidObjectException;

    void logEvent(int i, String network, String message);
}
