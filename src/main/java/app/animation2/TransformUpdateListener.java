/*
 * Applies one frame of a SlideAnimation. On each update it reads the animated value t and sets the
 * owner's view alpha, translation, scale and, for one type only, rotation from the arrays computed
 * in start. It reads owner.view on every frame, so that view must stay non-null while the animator
 * runs.
 */
package app.animation2;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.lIIIIIIllI;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

class TransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SlideAnimation owner;
    final float[] alphas;
    final float[] translations;
    final float[] scales;
    final float[] rotations;

    TransformUpdateListener(SlideAnimation self, float[] alphas, float[] translations, float[] scales, float[] rotations) {
        this.owner = self;
        this.alphas = alphas;
        this.translations = translations;
        this.scales = scales;
        this.rotations = rotations;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }

        // The cast holds because the animator is created with ValueAnimator.ofFloat.
        float t = (float) animation.getAnimatedValue();
        GLView view = owner.view;
        view.setAlpha(alphas[0] + alphas[1] * (1 - t));
        // Offsets scale linearly with t, so at t = 0.5 the view is halfway to its target.
        owner.view.setTranslationX(translations[0] * t);
        owner.view.setTranslationY(translations[1] * t);

        float scale = scales[0] + scales[1] * t;
        owner.view.setScaleX(scale);
        owner.view.setScaleY(scale);

        if (StringDecoder.decode(new byte[]{}).equals(owner.getType())) {
            owner.view.setRotationX(rotations[0] * t);
            owner.view.setRotationY(rotations[1] * t);
        }
    }
}
