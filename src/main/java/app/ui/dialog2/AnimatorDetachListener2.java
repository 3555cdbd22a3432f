/*
 * Stops a ValueAnimator once the view it watches leaves the window, and the animator field must be
 * set before that detach happens.
 */
package app.ui.dialog2;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.collection.util.core.lII11l1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class AnimatorDetachListener2 implements View.OnAttachStateChangeListener {
    ValueAnimator animator;

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Update listeners are removed first because end() jumps to the final value and would push
        // one last update to the detached view. After that, the listener unregisters itself.
        animator.removeAllUpdateListeners();
        animator.end();
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (lIll11Illl.I11IllI11l(221380291L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        if (lII11l1Il1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 225923756L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }
}
