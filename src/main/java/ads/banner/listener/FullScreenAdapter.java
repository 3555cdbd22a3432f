/*
 * Forwards AdMob full-screen content events for a rewarded ad to an optional EventListener,
 * mapping clicks, dismissal, show failure and display to onAdClicked, onAdClosed, onAdError and
 * onAdShown. Clicks and shows are also counted in AdAnalyticsHub, while dismissals and failures go
 * only to the listener.
 */
package ads.banner.listener;

import android.util.Log;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.IIl11lI111;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.net.SocketTimeoutException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.EventListener;

class FullScreenAdapter extends FullScreenContentCallback {
    final RewardedAdLoader owner;
    /**
     * May be null; each callback checks it first, so the analytics calls still run when no
     * listener is given.
     */
    final EventListener callback;

    FullScreenAdapter(RewardedAdLoader owner, EventListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        if (this.callback != null) {
            this.callback.onAdClicked();
        }
        AdAnalyticsHub.Companion.getInstance().onAdClicked();
        if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        try {
            if (lI1l1lIlIl.IlIIllll1l(280372748L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            if (this.callback != null) {
                this.callback.onAdClosed();
            }
        } catch (Throwable undeclared$) {
            // Any throwable from the block, checked or not, leaves unchanged through rethrow$,
            // since the overridden method declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        try {
            if (lI1l1lIlII.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (this.callback != null) {
                // The SDK's numeric code is passed through unchanged, and the message is built
                // from the error's domain and message.
                this.callback.onAdError(error.getCode(), StringDecoder.decode(new byte[]{}) + error.getDomain() + StringDecoder.decode(new byte[]{}) + error.getMessage());
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8130)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        if (this.callback != null) {
            this.callback.onAdShown();
        }
        AdAnalyticsHub.Companion.getInstance().onAdShown();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
