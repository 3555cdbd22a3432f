/*
 * Listener for a CustomAlertDialog enter animation. When the animation ends, it clears the
 * dialog's enterAnimation field, so the dialog no longer refers to a finished animation. Start and
 * repeat events change no state in the dialog.
 */
package app.ui.dialog;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

class ViewClearAnimationListener implements Animation.AnimationListener {
    /**
     * Dialog whose enterAnimation field is reset when the animation ends.
     */
    final CustomAlertDialog owner;

    ViewClearAnimationListener(CustomAlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (IIlII1IIll.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 801320111L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // Runs only in onAnimationEnd, so enterAnimation stays set for the whole time the
            // animation plays.
            owner.enterAnimation = null;
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 164823283L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
