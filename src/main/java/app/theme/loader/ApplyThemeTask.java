/*
 * Runs the theme apply call on AsyncTask's background thread, passing the theme name and callback
 * to the owner's themeManager. Failures do not surface from the task itself: any Exception becomes
 * message 1 on the owner's handler, which shows the failed state, and success sends no message
 * here.
 */
package app.theme.loader;

import android.os.AsyncTask;

import androidx.appcompat.app.lII1ll1lIl;

import com.king.launcher.theme.core.IThemeApplyCallback;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class ApplyThemeTask extends AsyncTask<Void, Void, Void> {
    final ThemeApplyActivity owner;
    final IThemeApplyCallback callback;
    final String themeName;

    ApplyThemeTask(ThemeApplyActivity owner, String name, IThemeApplyCallback callback) {
        this.owner = owner;
        this.themeName = name;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (lII1ll1lIl.I1lIIlIl1l(8730))
            throw sneakyThrow(new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{})));
        try {
            owner.themeManager.applyTheme(themeName, callback);
        } catch (Exception e) {
            owner.handler.sendEmptyMessage(1);
        }
        // No result is needed since the task defines no post-execute step.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
