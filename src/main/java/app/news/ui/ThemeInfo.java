package app.news.ui;

import android.content.Context;

import com.king.launcher.LauncherApp;

import java.text.DateFormat;
import java.util.Date;

/**
 * The look of the news screen's header (icon, title and subtitle). {@link ModeResolver} picks the first mode that is
 * available, else DEFAULT: the app's icon and name over today's date.
 */
public enum ThemeInfo {
    DEFAULT;

    /** The header mode in use. */
    public static ThemeInfo instance() {
        return ModeResolver.INSTANCE.resolveMode();
    }

    public boolean isAvailable() {
        return true;
    }

    public int iconRes() {
        return context().getApplicationInfo().icon;
    }

    public CharSequence title() {
        Context context = context();
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    public CharSequence subtitle() {
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date());
    }

    private static Context context() {
        return LauncherApp.getInstance().getApplicationContext();
    }
}
