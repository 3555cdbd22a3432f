/*
 * Animator listener that FlyingIconView.shrinkOut attaches. Once the shrink ends, it calls detach
 * to remove the icon from its parent.
 */
package app.guide.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.l1II111l1I;

import java.security.SignatureException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class ShrinkOutEndListener extends AnimatorListenerAdapter {
    final FlyingIconView iconView;

    ShrinkOutEndListener(FlyingIconView flyingIconView) {
        this.iconView = flyingIconView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // onAnimationEnd declares no checked exceptions, so the try/catch rethrows the checked
        // SignatureException and UnrecoverableKeyException unchecked.
        try {
            if (III1llI11I.IlIIllIlIl(2602)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            this.iconView.detach();
            // This check runs after detach, so a throw from it arrives once the view is already
            // removed.
            if (l1II111l1I.IlIIllIlIl(259091144L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
