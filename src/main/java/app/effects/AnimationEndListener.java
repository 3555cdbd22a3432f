/*
 * Resets the owning handler's request state to 0 once an animation ends; other animation events
 * use the adapter's empty defaults.
 */
package app.effects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.loader.content.drawable.lllIlllll1_2;

import util.strings.text.StringDecoder;

class AnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Handler whose request state is reset when the animation ends.
     */
    final BitmapResultHandler owner;

    AnimationEndListener(BitmapResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.request.setState(0);
        if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 3190)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }
}
