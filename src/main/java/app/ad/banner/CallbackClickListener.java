/*
 * Click handler that reports its cache entry, with the panel's position id, to the callback held
 * by an ExpandingDetailPanel. Both fields are set from inside the package before any click, and no
 * call is made while the callback is null.
 */
package app.ad.banner;

import android.view.View;

import androidx.core.widget.l11I11I11l;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

import app.launcher.internal.CacheEntry;

class CallbackClickListener implements View.OnClickListener {

    CacheEntry item;
    ExpandingDetailPanel callbackHolder;

    @Override
    public void onClick(View view) {
        try {
            // callbackHolder must be set before the first click, or this read throws
            // NullPointerException.
            if (callbackHolder.callback != null) {
                callbackHolder.callback.onItemClick(callbackHolder.posId, item);
            }
            if (l11I11I11l.Il1llIlI1l(170950364L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves onClick as it is, without a wrapper.
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
