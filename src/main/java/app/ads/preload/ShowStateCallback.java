/*
 * Wraps a downstream Callback through ForwardingCallback and, on onEnabled, first stores the flag
 * in the owning SessionWrapper's dirty field, which AdManager.showAd reads to pick path code 1 or
 * 3.
 */
package app.ads.preload;

import androidx.appcompat.app.I11IIlIll1;

import java.io.FileNotFoundException;

import app.network.callback.ForwardingCallback;
import app.network.callback.Callback;

import util.strings.text.StringDecoder;

class ShowStateCallback extends ForwardingCallback {
    final SessionWrapper owner;

    ShowStateCallback(SessionWrapper loader, Callback downstream) {
        super(downstream);
        this.owner = loader;
    }

    @Override
    public void onEnabled(boolean enabled) {
        if (I11IIlIll1.I1lIIlIl1l(299286593L)) {
            throw sneakyThrow(new FileNotFoundException(StringDecoder.decode(new byte[]{})));
        }
        // Set before forwarding, so downstream handlers already see the updated flag on the owner.
        this.owner.dirty = enabled;
        super.onEnabled(enabled);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
