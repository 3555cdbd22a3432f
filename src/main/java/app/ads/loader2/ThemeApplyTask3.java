/*
 * Applies a theme off the main thread through the host activity, which must be a
 * ThemeApplyActivity3. Its fields must be assigned before it runs. On failure, whether a false
 * return or a RemoteException, message 1 is sent after removing any pending one, so at most one
 * stays queued.
 */
package app.ads.loader2;


import android.os.AsyncTask;
import android.os.RemoteException;

import com.king.launcher.theme.core.IThemeApplyCallback;

class ThemeApplyTask3 extends AsyncTask {

    String themeId;

    boolean forceApply;

    IThemeApplyCallback callback;

    ThemeHost host;

    @Override
    protected Object doInBackground(Object[] params) {
        return applyInBackground((Void[]) params);
    }

    protected Void applyInBackground(Void... arg0) {
        try {
            if (!((ThemeApplyActivity3) host.activity).applyTheme(themeId, forceApply, callback)) {
                host.handler.removeMessages(1);
                host.handler.sendEmptyMessage(1);
            }
        } catch (RemoteException e) {
            host.handler.removeMessages(1);
            host.handler.sendEmptyMessage(1);
        }

        return null;
    }
}
