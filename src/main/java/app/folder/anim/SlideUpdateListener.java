/*
 * Animator update listener that copies each animated value into the target view's vertical
 * translation, which slides the view as the animator runs.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

import androidx.arch.core.internal.IIllII1Il1;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final GLView target;
    final AnimatedPanel owner;

    SlideUpdateListener(AnimatedPanel owner, GLView view) {
        this.owner = owner;
        this.target = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 9131)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // The animator must produce Float values, as ofFloat does; an int-valued animator would
        // make this cast throw ClassCastException.
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        target.setTranslationY(value);
    }
}
