package ui.text;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps an activity's base context so that its resources follow the current default locale.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(wrap(base));
    }

    private static Context wrap(Context base) {
        if (base == null) {
            return null;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        Locale locale = Locale.getDefault();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return base.createConfigurationContext(config);
    }
}
