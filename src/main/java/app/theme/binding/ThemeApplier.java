package app.theme.binding;

import android.content.Context;

import app.render.scene.AppConfigStore;
import app.theme.service.ThemeApplyListener;

import com.king.launcher.theme.core.ICollThemeRequestController;
import com.king.launcher.theme.core.ThemeBean;

/**
 * Applies a theme package that another app hands over (through {@link ThemeService}): one at a time, through the
 * launcher's theme store. While a theme is being applied {@link #checkState()} is not 0.
 */
class ThemeApplier {
    /** Mode the theme store is asked with for a theme package that another app handed over. */
    static final int MODE_REMOTE = 1;

    final Context context;
    /** 1 while a theme is being applied, else 0. */
    int mThemeState;
    /** Hears how the running apply ended. */
    ThemeApplyListener listener;
    /** The service that hands over a collected theme, while bound. */
    ICollThemeRequestController service;
    /** The theme the bound service handed over. */
    ThemeBean theme;
    /** Run once the bound service has handed over its theme. */
    Runnable callback;
    /** The theme last handed to the theme store. */
    ThemeBean themeHandle;
    final ThemeServiceConnection connection;

    ThemeApplier(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.connection = new ThemeServiceConnection(this);
    }

    /** 0 when a theme can be applied now, else the state of the apply that is running. */
    int checkState() {
        return mThemeState;
    }

    /** Applies the theme package at theme.path; listener (may be null) hears how it ended. */
    void apply(ThemeBean theme, boolean remote, ThemeApplyListener listener) {
        if (theme == null || theme.path == null) {
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }
        this.listener = listener;
        this.mThemeState = 1;
        this.themeHandle = theme;
        AppConfigStore.getInstance().applyFromPath(context, new ThemeResetCallback(this), remote ? MODE_REMOTE : 0,
                theme.name, theme.name, true, theme.path);
    }

    /** Ends the apply: forgets its listener. */
    void finish() {
        listener = null;
        mThemeState = 0;
    }
}
