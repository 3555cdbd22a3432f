/*
 * When an animation ends, this listener either posts a ReverseRunnable on the main handler or
 * clears a flag. It decides by reading the owning GLBounceTouchListener's pressed and reversing
 * fields. This listener never changes pressed, only reversing.
 */
package app.ui.dialog2;

import android.animation.Animator;

import androidx.appcompat.app.lll11IllI1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.sys.launcher.utils.MainHandler;

import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

class AnimEndListener implements Animator.AnimatorListener {
    /**
     * The listener whose shared pressed and reversing fields are checked at each animation end.
     */
    final GLBounceTouchListener owner;

    AnimEndListener(GLBounceTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (lll11IllI1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 768456196L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            if (lll11IllI1.I11IllI11l(202564876L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if(lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // A run that ends with the finger lifted sets reversing before posting, so the end of the
        // following run falls into the else branch. A finger still down, or a second end in a row,
        // clears the flag and posts nothing.
        if (!owner.pressed && !owner.reversing) {
            owner.reversing = true;
            MainHandler.post(0, new ReverseRunnable(this));
        } else {
            owner.reversing = false;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    // Rethrows any throwable unchanged, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
