/*
 * Click handler that passes its cache entry and a DetailPanel's position id to that panel's
 * onItemOperListener. Nothing is reported while no listener is set.
 */
package app.ad.banner;

import android.view.View;

import androidx.collection.util.core.I11I1I1lI1;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

import app.launcher.internal.CacheEntry;

class ItemSelectClickListener implements View.OnClickListener {

    CacheEntry item;
    /**
     * Panel that supplies both the listener and the position id; both are read on each click, so a
     * listener set later is still used.
     */
    DetailPanel callbackHolder;

    @Override
    public void onClick(View view) {
        try {
            if (I11I1I1lI1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (callbackHolder.onItemOperListener != null) {
                callbackHolder.onItemOperListener.onItemSelected(callbackHolder.posId, item);
            }
        } catch (Throwable t) {
            // Checked exceptions pass through onClick without being declared or wrapped.
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
