/*
 * Forwards full-screen content events from the Google Mobile Ads SDK to the listener stored on the
 * owning RewardedAdHolder, skipping the call when that listener is null. Every handler except
 * onAdShowedFullScreenContent dereferences owner, so owner must be set before the SDK delivers
 * events. Dismissal and impression also call AdSupport.trackEvent, and a failure to show passes
 * the AdError's integer code as the listener's error value.
 */
package app.ads.rewarded;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.constraintlayout.widget.lI1l1lIlII;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class FullScreenAdCallback extends FullScreenContentCallback {

    /**
     * Must be non-null before events arrive, because the forwarding handlers read owner.listener
     * directly.
     */
    RewardedAdHolder owner;

    @Override
    public void onAdClicked() {
        if(owner.listener != null) {
            owner.listener.onDismissed();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        try {
            if (lI1l1lIlIl.I1IIIIlIII(187472230L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            if(owner.listener != null) {
                owner.listener.onDismissed();
            }
            AdSupport.trackEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if(owner.listener != null) {
            // getCode returns an int, which is boxed to Integer to match the listener's V type.
            owner.listener.onFailed(error.getCode());
        }
    }

    @Override
    public void onAdImpression() {
        if(owner.listener != null) {
            owner.listener.onImpression();
        }
        AdSupport.trackEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 1522300435L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets InstantiationException from the dismissal handler escape an
        // override that declares no checked exceptions.
        throw (T) thrown;
    }
}
