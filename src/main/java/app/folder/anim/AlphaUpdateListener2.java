/*
 * Fades FolderAnimator's content layout out. FolderAnimator.createOutAnimator attaches this
 * listener to its 1-to-0, 600 ms animator, and each frame's value becomes the content layout's
 * alpha.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

import androidx.appcompat.app.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class AlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

    final FolderAnimator owner;

    AlphaUpdateListener2(FolderAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (lI1l1lIlIl.l1lIlIIl1I(8723)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Animators built with ofFloat yield a boxed Float here, which the cast unboxes.
        float alpha = (float) animation.getAnimatedValue();
        owner.contentLayout.setAlpha(alpha);
    }
}
