/*
 * Reports a tapped item. onClick passes the host TopRankView's posId and this listener's item to
 * the host's resultCallback when one is set.
 */
package app.ad.banner;

import android.view.View;

import androidx.core.widget.ll11III11I;

import java.security.KeyException;

import util.strings.text.StringDecoder;

import app.launcher.internal.CacheEntry;

class ItemClickListener implements View.OnClickListener {
    TopRankView host;
    CacheEntry item;

    @Override
    public void onClick(View v) {
        try {
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 352260320L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // With no callback, the click is dropped. host must be assigned before the first
            // click, or reading it throws NullPointerException.
            if (host.resultCallback != null) {
                host.resultCallback.onResult(host.posId, item);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
