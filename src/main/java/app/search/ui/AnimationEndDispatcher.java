/*
 * Animator listener that reports EventType.DEFAULT_STATE to the SdkManager callback when an
 * animation ends, but only while SdkManager.sandboxed is set and a callback is registered.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.loader.content.drawable.lI1l1lIlIl;

import com.king.business.sdk.utils.EventType;

import java.security.KeyException;

import util.strings.text.StringDecoder;

class AnimationEndDispatcher extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (SdkManager.sandboxed) {
                // The callback is checked for null before use, so an end event that arrives with
                // no registered callback is ignored instead of throwing.
                if (SdkManager.getInstance().getCallback() != null) {
                    SdkManager.getInstance().getCallback().onEvent(EventType.DEFAULT_STATE);
                }
            }
            if (lI1l1lIlIl.lllII11ll1(5373)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any Throwable from the callback, checked or unchecked, passes through rethrow
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
