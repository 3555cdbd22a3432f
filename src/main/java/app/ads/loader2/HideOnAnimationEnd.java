/*
 * Hides the owning ItemView's loading view once an animation finishes. Only onAnimationEnd changes
 * view state. The start and repeat callbacks change nothing visible; any Throwable from their
 * checks goes through sneakyThrow, so checked exceptions can leave methods whose listener
 * signatures declare none.
 */
package app.ads.loader2;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.I1l1IIl111;

import java.security.InvalidKeyException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class HideOnAnimationEnd implements Animation.AnimationListener {
    final ItemView owner;

    HideOnAnimationEnd(ItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(209479258L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws before it can return, so the returned RuntimeException exists
            // only to let the call sit after a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        try {
            if (I1l1IIl111.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, rather than INVISIBLE, also removes the loading view from layout, so it takes no
        // space once the animation ends.
        this.owner.loadingView.setVisibility(View.GONE);
        if (IIIIlIll1l.lIIllII1l1(9646)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
