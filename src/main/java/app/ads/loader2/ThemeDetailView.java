package app.ads.loader2;

import android.content.Context;

/** A theme's detail page: checks the theme's downloaded file ({@link FileVerifier}) and shows the outcome. */
abstract class ThemeDetailView {
    ThemeInfo theme;

    abstract Context getContext();

    /** Shows the outcome of the file check: the message's string id. */
    abstract void onVerified(int messageId);
}
