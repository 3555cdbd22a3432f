/*
 * Sets the popup's currentAnimator to null when a view Animation ends. After that, the popup holds
 * no animation in progress. The start and repeat callbacks do nothing.
 */
package app.ui.dialog2;

import android.view.animation.Animation;

import androidx.core.widget.lIIlI1ll1I;

import util.strings.text.StringDecoder;

class ClearAnimationListener implements Animation.AnimationListener {
    final AnimatedPopup popup;

    ClearAnimationListener(AnimatedPopup popup) {
        this.popup = popup;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // The popup's field stays null from here until new code assigns a new animation to it. No
        // other popup state is touched.
        this.popup.currentAnimator = null;
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8704)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
