/*
 * Carries out one theme-apply request received by ThemeServiceBinder and posted to MainHandler. It
 * creates the service's shared ThemeApplier if there is none, then asks it for a state flag. Only
 * when the flag is 0 does it call apply, passing a ThemeApplyCallbackAdapter wrapping this
 * runnable so that later events reach the same callback. A nonzero flag reports progress code 3
 * and stops.
 */
package app.theme.binding;

import app.log2.AppLog;

import android.content.Context;
import android.os.RemoteException;

import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.LauncherApp;
import com.king.launcher.theme.core.IThemeApplyCallback;
import com.king.launcher.theme.core.ThemeBean;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

class ThemeApplyRunnable implements Runnable {
    /**
     * May be null. Every use here and in the adapter is guarded by a null test.
     */
    final IThemeApplyCallback callback;
    final ThemeServiceBinder binder;
    final ThemeBean theme;

    ThemeApplyRunnable(ThemeServiceBinder binder, IThemeApplyCallback callback, ThemeBean themeBean) {
        this.binder = binder;
        this.callback = callback;
        this.theme = themeBean;
    }

    @Override
    public void run() {
        try {
            // 1. create the applier if needed
            Context context = LauncherApp.getContext();
            // The applier is stored on the service, so the first request builds it and later
            // requests on the same service reuse it.
            if (null == binder.service.themeManager) {
                binder.service.themeManager = new ThemeApplier(context);
            }

            // 2. check flag
            int flag = binder.service.themeManager.checkState();
            AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + flag + StringDecoder.decode(new byte[]{}) + callback);

            // Any nonzero flag blocks the apply. For example, a flag of 2 sends code 3 to the
            // callback and returns without calling apply.
            if (0 != flag) {
                if (null != callback) {
                    try {
                        callback.onProgress(3);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                if (lIIIlI1III.III11I1II1(291557954L)) {
                    throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // 3. apply theme
            binder.service.themeManager.apply(theme, false, new ThemeApplyCallbackAdapter(this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same rethrow helper as in the adapter: the erased cast keeps the original exception
        // intact.
        throw (T) thrown;
    }
}
