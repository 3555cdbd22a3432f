package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

// Animation listener to handle animation completion
class AnimationEndListener extends AnimatorListenerAdapter {
    // View that is reset when the animation ends
    PullSearchView owner;

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reset after animation completes
        owner.resetState();
        if (lI1l1lIlIl.l1II1l1lll(1157228386L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
