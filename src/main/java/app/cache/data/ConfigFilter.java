package app.cache.data;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Whether a config entry's condition holds on this device. A condition is empty (always holds) or a list of
 * {@code name=value} terms joined by '&amp;', all of which must hold: {@code sdk} (the least API level) and
 * {@code lang} (the device language).
 */
public final class ConfigFilter {

    private ConfigFilter() {
    }

    public static boolean matches(String condition) {
        if (TextUtils.isEmpty(condition) || condition.trim().isEmpty()) {
            return true;
        }
        for (String term : condition.split("&")) {
            int eq = term.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String name = term.substring(0, eq).trim();
            String value = term.substring(eq + 1).trim();
            if ("sdk".equals(name)) {
                try {
                    if (Build.VERSION.SDK_INT < Integer.parseInt(value)) {
                        return false;
                    }
                } catch (NumberFormatException e) {
                    return false;
                }
            } else if ("lang".equals(name)) {
                if (!Locale.getDefault().getLanguage().equalsIgnoreCase(value)) {
                    return false;
                }
            }
        }
        return true;
    }
}
