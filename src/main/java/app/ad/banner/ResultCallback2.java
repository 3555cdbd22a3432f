/*
 * Callback taking a string and an AppEntry. CallbackForwarder implements it and also forwards to a
 * stored instance of it.
 */
package app.ad.banner;

import app.data.model.AppEntry;

public interface ResultCallback2 {
    void onResult(String message, AppEntry app);
}
