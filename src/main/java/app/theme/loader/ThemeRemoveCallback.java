/*
 * Handles the failure of an image request made for one DIY theme: onError reports code 0 with no
 * result to the caller's callback, then removes that theme from the owning loader's
 * pendingCallbacks.
 */
package app.theme.loader;

import app.ads.loader2.CachedTheme;
import androidx.core.widget.l11I11I11l;

import com.lorledex.parser.lib.theme.ThemeDIYInfo;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class ThemeRemoveCallback implements ImageRequestListener {
    final ThemeDIYInfo info;
    final ResultCallback<CachedTheme> callback;

    final ThemeDiyLoader owner;

    @Override
    public void onError(RetryException exception) {
        // The caller is told first, and only then is the theme's pending entry removed.
        this.callback.onError(0, null);
        this.owner.pendingCallbacks.remove(this.info);
        if (l11I11I11l.llIlIIlIII(1442507455L)) throw new NegativeArraySizeException(StringDecoder.decode(new byte[] {}));
    }

    ThemeRemoveCallback(ThemeDiyLoader loader, ResultCallback<CachedTheme> callback, ThemeDIYInfo info) {
        this.owner = loader;
        this.callback = callback;
        this.info = info;
    }
}
