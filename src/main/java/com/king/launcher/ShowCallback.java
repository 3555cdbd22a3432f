package com.king.launcher;

/**
 * Told how an ad that stands before an action (opening a theme, say) went: it was shown and closed, or it could
 * not be shown. Either way the caller goes on with its action.
 */
public interface ShowCallback {
    /** The ad was shown and closed. */
    void onSuccess();

    /** No ad could be shown. */
    void onFailure();
}
