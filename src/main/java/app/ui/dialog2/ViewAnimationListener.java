/*
 * Sets AnimatedDialog.enterAnimation to null when a view Animation ends, so the dialog no longer
 * holds a finished enter animation. The start and repeat callbacks do not touch the dialog.
 */
package app.ui.dialog2;

import android.view.animation.Animation;

import androidx.loader.content.drawable.I1l1IIl111;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

class ViewAnimationListener implements Animation.AnimationListener {
    final AnimatedDialog animatedDialog;

    ViewAnimationListener(AnimatedDialog animatedDialog) {
        this.animatedDialog = animatedDialog;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        try {
            if (I1l1IIl111.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 451268665L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // DismissListenerWrapper also clears this field on dismiss. Whichever runs first leaves it
        // null, and clearing it a second time changes nothing.
        this.animatedDialog.enterAnimation = null;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any checked or unchecked throwable leaves
        // onAnimationStart unchanged and unwrapped.
        throw (T) thrown;
    }
}
