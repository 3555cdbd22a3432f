/*
 * Makes a GLView visible as its animation starts when constructed with visible set to true. With
 * false, it leaves visibility alone, as do the end, cancel and repeat callbacks.
 */
package app.folder.anim;

import android.animation.Animator;

import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.gl.view.GLView;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

class ViewVisibilityListener2 implements Animator.AnimatorListener {

    final AnimatedPanel owner;
    final boolean visible;
    final GLView view;

    ViewVisibilityListener2(AnimatedPanel owner, boolean visible, GLView view) {
        this.owner = owner;
        this.visible = visible;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            // Showing the view at start, not at end, lets an appearing animation be seen from its
            // first frame.
            if(visible)
                view.setVisibility(GLView.VISIBLE);
            if (lIIIlI1III.I1lIIlIl1l(2924)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * End does nothing even when visible is false, so a hiding animation with this listener never
     * sets the view gone or invisible.
     */
    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (lI1l1lIlIl.l1Il1IIIII(8723)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    // Lets a checked exception pass through a method that cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
