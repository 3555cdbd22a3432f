package app.ui.font;

import android.graphics.Typeface;

/** Notified by {@link FontManager} when the launcher's typeface changes. */
public interface FontObserver {
    default void onTypefaceChanged(Typeface typeface) {
    }
}
