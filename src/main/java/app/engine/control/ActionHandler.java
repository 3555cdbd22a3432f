/*
 * Lifecycle and tap callbacks; HeaderClickListener calls onTap on some carousel header taps.
 */
package app.engine.control;

import java.security.InvalidKeyException;

public interface ActionHandler {
    void onDestroy() throws InvalidKeyException;

    void onPause();

    void onStart();

    void onStop();

    void onTap();
}
