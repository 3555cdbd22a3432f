/*
 * When an animation ends, reports to the SDK callback whether the ad config is in touch mode,
 * sending EventType.ENABLED if so and EventType.DISABLED otherwise. Nothing is reported unless
 * SdkManager.sandboxed is set and a callback is registered.
 */
package app.launcher.search.trending;

import app.ads.AdConfigHolder;

import ads.nativecore.SdkManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.business.sdk.utils.EventType;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

class AnimEndListener extends AnimatorListenerAdapter {
    final SlidingPanel owner;

    AnimEndListener(SlidingPanel owner) {
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        try {
            boolean isTouchMode;
            // This null check guards the getCallback().onEvent calls below, and it also skips the
            // config lookup when no callback would receive the event.
            if (!SdkManager.sandboxed || SdkManager.getInstance().getCallback() == null) {
                if (lllIlllll1_2.III11I1II1(200444019L)) {
                    throw new CharConversionException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // The if/else only copies isTouchMode() into the local, which then picks one of the
            // two events.
            if (AdConfigHolder.getInstance().getConfig().isTouchMode()) {
                isTouchMode = true;
            } else {
                isTouchMode = false;
            }
            if (isTouchMode) {
                SdkManager.getInstance().getCallback().onEvent(EventType.ENABLED);
            } else {
                SdkManager.getInstance().getCallback().onEvent(EventType.DISABLED);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
