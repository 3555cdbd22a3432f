/*
 * Animator listener that FlyingIconView.fadeOut attaches. When the fade ends, it calls detach so
 * the now-transparent icon is removed from its parent.
 */
package app.guide.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class FadeOutEndListener extends AnimatorListenerAdapter {
    final FlyingIconView iconView;

    FadeOutEndListener(FlyingIconView flyingIconView) {
        this.iconView = flyingIconView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (lIIIlll1l1.ll1lI1I1l1(249193775L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        this.iconView.detach();
    }
}
