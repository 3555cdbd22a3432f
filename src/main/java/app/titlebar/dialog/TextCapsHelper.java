package app.titlebar.dialog;

import android.content.Context;

import java.util.Locale;

/** Whether buttons may show their text in capitals: not in Turkish or Azerbaijani, where upper-casing "i" goes wrong. */
final class TextCapsHelper {
    private TextCapsHelper() {
    }

    static boolean isAllCapsEnabled(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale != null ? locale.getLanguage() : "";
        return !"tr".equals(language) && !"az".equals(language);
    }
}
