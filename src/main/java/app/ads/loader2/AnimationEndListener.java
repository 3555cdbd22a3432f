/*
 * Schedules the stored Runnable on MainHandler one second after an animation ends. The start and
 * repeat callbacks never schedule anything. GalleryScreen is only kept as a field, and the
 * listener holds no other state.
 */
package app.ads.loader2;

import android.view.animation.Animation;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;

import com.sys.launcher.utils.MainHandler;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class AnimationEndListener implements Animation.AnimationListener {

    /**
     * Kept but not read by any method in this class.
     */
    final GalleryScreen owner;
    /**
     * Runs once per finished animation, via the main handler. It can run more than once if the
     * same listener sees several animations end.
     */
    final Runnable endAction;

    AnimationEndListener(GalleryScreen gallery, Runnable runnable) {
        this.owner = gallery;
        this.endAction = runnable;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (l1I11lII11.I1I1l1IlII(1018)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        if (lIIlI1ll1I.lIIllII1l1(9090)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if (androidx.core.widget.lIIl1Il1I1.Il1llIlI1l(189897746L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            // The delay is 1000 ms, so endAction runs about a second after the animation stops,
            // not at once.
            MainHandler.postDelayed(0, this.endAction, 1000L);
            if (I1III1llll.lIIllII1l1(348083320L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any Throwable from the block propagates unchanged, because sneakyThrow rethrows the
            // same object without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        try {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10699)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast checks nothing and the original throwable is thrown as
        // it is. The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(x)" and satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
