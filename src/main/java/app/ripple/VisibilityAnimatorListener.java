/*
 * Makes the owning activity's icon view visible when the animation it listens to starts; the other
 * callbacks keep AnimatorListenerAdapter's empty defaults.
 */
package app.ripple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.collection.util.core.IIIl1I11Il;

import util.strings.text.StringDecoder;

class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    final RippleLaunchActivity owner;

    VisibilityAnimatorListener(final RippleLaunchActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        // Done at start rather than at the end, so the view is showing during every frame.
        owner.iconView.setVisibility(View.VISIBLE);
        if (IIIl1I11Il.IlIll11lI1(181764871L)) throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }
}
