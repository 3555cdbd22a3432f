package app.ads.loader2;

import android.os.RemoteException;

import com.king.launcher.theme.core.IThemeApplyCallback;

/** A screen that applies a theme of the given id through its theme service ({@link ThemeApplyActivity3}). */
interface ThemeApplyHost {
    boolean applyTheme(long themeId, boolean replace, IThemeApplyCallback callback) throws RemoteException;
}
