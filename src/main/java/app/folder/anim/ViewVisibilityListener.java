/*
 * AnimatedPanel uses this listener for its slide animator. It makes its view visible when the
 * animation starts and leaves visibility as it is on end, cancel and repeat. Checked exceptions
 * from the start-time check leave through rethrow, and end may throw IncompatibleClassChangeError.
 */
package app.folder.anim;

import android.animation.Animator;

import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.view.GLView;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

class ViewVisibilityListener implements android.animation.Animator.AnimatorListener {
    final AnimatedPanel host;
    final GLView view;

    ViewVisibilityListener(
            AnimatedPanel animatedPanel, GLView gLView) {
        this.host = animatedPanel;
        this.view = gLView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        try {
            // Visibility is set before the check that follows, so the view is already visible even
            // if that check throws. A null view makes this line throw NullPointerException.
            this.view.setVisibility(GLView.VISIBLE);
            if (III111I111.IlIIllIlIl(246335888L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        if (I1l11IlI11.I1lIIlIl1l(278290662L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    // 绕过受检异常声明直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so a checked exception such as
        // NotSerializableException passes through unwrapped.
        throw (T) thrown;
    }
}
