/*
 * Deletes a theme in the background and, on success, closes the theme screen. doInBackground calls
 * ThemeDiyLoader.deleteTheme with the listener's parent context and request, and onPostExecute
 * hands the Boolean to handleResult on the main thread. On true, the context, which must be a
 * ThemeApplyActivity3, receives ThemeAction.CLOSE and then onBackPressed.
 */
package app.ads.loader2;

import app.theme.loader.ThemeDiyLoader;
import app.theme.preview.ThemeAction;

import android.os.AsyncTask;
import android.util.Log;

import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.cert.CertificateEncodingException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class ThemeCheckTask extends AsyncTask {
    final ConfirmClickListener parent;

    ThemeCheckTask(ConfirmClickListener listener) {
        this.parent = listener;
    }

    /**
     * Runs on the background thread; the result is whatever deleteTheme reports for the request.
     */
    protected Boolean runCheck(Void... params) {
        return ThemeDiyLoader.getInstance().deleteTheme(parent.parent.getContext(), parent.request);
    }

    protected void handleResult(Boolean result) {
        try {
            // Nothing happens without a context or on a failed delete; CLOSE is sent before
            // onBackPressed, so the activity handles the action before it leaves.
            if (parent.parent.getContext() != null && result) {
                ((ThemeApplyActivity3) parent.parent.getContext()).onThemeAction(ThemeAction.CLOSE);
                ((ThemeApplyActivity3) parent.parent.getContext()).onBackPressed();
            }
            if (lIIlI1ll1I.IlIIllIlIl(281673053L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        if (l1l1l11III.I1I1l1IlII(210934323L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        Boolean result = this.runCheck((Void[]) params);
        if (lIIIlI1III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 170983555L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Unboxing happens in handleResult, so the Boolean passed here must not be null.
        this.handleResult((Boolean) result);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
