/*
 * Animation listener whose real work happens when an animation ends: it posts the stored Runnable
 * to the main-thread handler with a one-second delay. Start and repeat events change no state and
 * only run guard checks. Any throwable raised inside these callbacks is passed through
 * sneakyThrow, so it keeps its original type even when it is a checked exception.
 */
package app.theme.preview;

import android.view.animation.Animation;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;

import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Action posted once the animation ends, never run directly inside the callback.
     */
    final Runnable endAction;
    final FavoriteHost parent;

    AnimationEndListener(FavoriteHost host, Runnable runnable) {
        this.parent = host;
        this.endAction = runnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        try {
            if (I11IIlIll1.I1lIIlIl1l( 695616746L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 4730)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9040)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        } else {
            // The 1000L delay means endAction runs about one second after the animation finishes,
            // so code waiting on it must tolerate that gap. The leading 0 is passed to MainHandler
            // as given.
            MainHandler.postDelayed(0, this.endAction, 1000L);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        try {
            if (lIIIllIlll.lIIllII1l1(8832)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
