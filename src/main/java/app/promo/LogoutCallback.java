package app.promo;

import app.device.AppUtils2;

import app.loader.task.ContextAction;
import app.loader.task.ResultCallback2;

import android.content.Context;

import com.king.launcher.DesktopManager;

import java.io.StreamCorruptedException;
import java.security.KeyManagementException;

import app.launcher.shortcut2.ShortcutHelper;

import util.strings.text.StringDecoder;

import app.launcher.internal.SplashActivity;
import app.launcher.internal.CacheEntry;

class LogoutCallback implements ResultCallback2{
    Context context;
    long startTime;
    boolean reportTiming;
    CacheEntry config;

    @Override
    public void onResult(final ContextAction action) throws StreamCorruptedException, KeyManagementException {
        if (!AppUtils2.isPackageInstalled(context, config.getPackageName())) {
            SplashActivity.start(context);
        }
        if (action != null) {
            if (reportTiming) {
                long time = (System.currentTimeMillis() - startTime) / 1000;
                ShortcutHelper.dispatchEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(time));
            }
            action.execute(DesktopManager.getInstance().getContext());
        }
    }
}
