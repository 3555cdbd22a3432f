package app.guide.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.time.temporal.internal.lIIIlll1l1;

import common.codec.text.StringDecoder;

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
