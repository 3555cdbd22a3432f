/*
 * Drives topImage's alpha from 0 to 1 during FolderAnimator's 300 ms fade in each run; topImage is
 * used without a null check, so the layout must provide it.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

class ImageAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    final FolderAnimator owner;

    ImageAlphaListener(FolderAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();

        owner.topImage.setAlpha(alpha);
    }
}
