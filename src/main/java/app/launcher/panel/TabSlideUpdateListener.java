package app.launcher.panel;

import android.animation.ValueAnimator;

/** Slides the category tab bar in or out (translation and alpha) as its show/hide animation runs. */
class TabSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CategoryTabView bar;
    final int offset;

    TabSlideUpdateListener(CategoryTabView bar, int offset) {
        this.bar = bar;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (bar.shown) {
            float distance = (float) Math.sqrt((value - 1) * (value - 1));
            bar.setTranslationY(offset * distance);
            bar.setAlpha(value);
        } else {
            value = 1 - value;
            bar.setTranslationY(offset * (1 - value * value));
            bar.setAlpha(value);
        }
    }
}
