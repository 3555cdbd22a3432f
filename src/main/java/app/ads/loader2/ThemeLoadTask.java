package app.ads.loader2;

import android.os.AsyncTask;
import android.os.RemoteException;

import com.king.launcher.theme.core.IThemeApplyCallback;

/**
 * Applies the theme the local themes page ({@link SuggestionView}) picked, off the main thread, through the theme
 * service of its screen; the callback hears the result. If the service cannot take it, the page's progress closes.
 */
class ThemeLoadTask extends AsyncTask<Void, Void, Boolean> {
    final SuggestionView owner;
    final String key;
    final boolean refresh;
    final IThemeApplyCallback callback;

    ThemeLoadTask(SuggestionView owner, String key, boolean refresh, IThemeApplyCallback callback) {
        this.owner = owner;
        this.key = key;
        this.refresh = refresh;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (owner.dataProvider == null) {
            return false;
        }
        try {
            return owner.dataProvider.applyTheme(key, refresh, callback);
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean started) {
        if (started == null || !started) {
            owner.dismissProgress();
            owner.handler.removeMessages(1);
        }
    }
}
