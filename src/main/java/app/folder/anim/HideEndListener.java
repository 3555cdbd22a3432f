/*
 * When the animation it listens to finishes, sets the PanelToggler to not visible. A check that
 * follows can raise an IOException, which rethrow passes on without a throws clause.
 */
package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.io.IOException;

import util.strings.text.StringDecoder;

class HideEndListener extends AnimatorListenerAdapter {
    final PanelToggler toggler;

    HideEndListener(PanelToggler toggler) {
        this.toggler = toggler;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        try {
            // Visibility is switched off only at the end. The panel therefore stays shown for the
            // whole animation, and a cancelled animation hides it too, because Android calls
            // onAnimationEnd after onAnimationCancel.
            this.toggler.setVisible(false);
            if (lI1l1lIlIl.IIl1lI1IIl(4979)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 绕过受检异常声明直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
