package app.ads.loader2;

import android.os.RemoteException;

import com.king.launcher.theme.core.IThemeApplyCallback;
import com.king.launcher.theme.core.IThemeApplyController;

/** A screen that applies themes: the theme detail screens ({@link ThemeApplyActivity}) and the pages they show. */
public interface NotificationUtils2 {
    IThemeApplyController getThemeController();

    /** Applies the theme of the given component key; the callback hears its progress. False when it could not start. */
    boolean applyTheme(String component, IThemeApplyCallback callback) throws RemoteException;
}
