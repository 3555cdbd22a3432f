/*
 * Runs a theme apply request off the main thread. The caller fills owner, themeName, applyDefault
 * and callback before execute, and doInBackground hands them to the owner's activity.
 */
package app.ads.loader2;

import app.theme.preview.AdLauncher2;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import androidx.constraintlayout.widget.l1II111l1I;

import com.king.launcher.theme.core.IThemeApplyCallback;

import util.strings.text.StringDecoder;

class ApplyThemeTask extends AsyncTask<Void, Void, Void> {
    BaseListView owner;
    boolean applyDefault;
    String themeName;
    IThemeApplyCallback callback;

    @Override
    protected Void doInBackground(Void... params) {
        if (l1II111l1I.IlIIllIlIl(323056053L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }

        try {
            String targetTheme = themeName;
            // The owner's activity must be an AdLauncher2, or this cast throws ClassCastException,
            // which the catch below does not handle.
            boolean result = ((AdLauncher2)owner.activity).startApply(targetTheme, applyDefault, callback);
            if (!result) {
                // A false result and a RemoteException end the same way: any queued message 1 is
                // removed first so only one stays pending, then message 1 is sent to the owner's
                // handler.
                owner.handler.removeMessages(1);
                owner.handler.sendEmptyMessage(1);
            }
        } catch (RemoteException e) {
            owner.handler.removeMessages(1);
            owner.handler.sendEmptyMessage(1);
        }

        return null;
    }
}
