/*
 * Binder stub that receives the remote calls. applyTheme logs the theme's timestamp and posts a
 * ThemeApplyRunnable to MainHandler, so the call returns before the theme is applied and progress
 * arrives later through the callback. getRealPath returns the current theme ID held by
 * AnalyticsTracker.
 */
package app.theme.binding;

import app.log2.AppLog;

import android.os.RemoteException;

import com.king.launcher.theme.core.IThemeApplyCallback;
import com.king.launcher.theme.core.ThemeBean;
import com.king.launcher.theme.core.CollThemeApplyStub;
import com.sys.launcher.utils.MainHandler;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

class ThemeServiceBinder extends CollThemeApplyStub {
    final ThemeService service;

    ThemeServiceBinder(ThemeService service) {
        this.service = service;
    }

    @Override
    public void applyTheme(ThemeBean themeBean, IThemeApplyCallback callback) throws RemoteException {
        AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + themeBean.timestamp);
        // Posting, rather than running inline, keeps the binder thread free, and the callback is
        // the only way the caller learns the outcome.
        MainHandler.post(6, new ThemeApplyRunnable(this, callback, themeBean));
    }

    @Override
    public String getRealPath() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        return analyticsTracker.getCurrentThemeId();
    }
}
