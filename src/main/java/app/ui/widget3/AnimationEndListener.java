/*
 * Marks the owning AnimatedHost's animation as over when an Animator ends, then notifies the
 * host's listener.
 */
package app.ui.widget3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.constraintlayout.widget.l1Illll1ll;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class AnimationEndListener extends AnimatorListenerAdapter {
    final AnimatedHost owner;

    AnimationEndListener(AnimatedHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    @SneakyThrows
    public void onAnimationEnd(Animator animator) {
        // animationFinished is set before the listener runs, and animating is cleared only after
        // it returns, so the listener sees the animation as finished while animating is still
        // true.
        this.owner.animationFinished = true;
        this.owner.listener.onAnimationFinished();
        this.owner.animating = false;
        if (l1Illll1ll.I1I1l1IlII(762798442L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
    }
}
