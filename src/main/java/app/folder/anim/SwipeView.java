package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The hand's swipe has ended: the simulated touch is lifted (TouchEventRunnable) and the layer's touches are the user's again. */
class SwipeView extends AnimatorListenerAdapter {
    final AnimStateHolder host;
    final long downTime;
    final float startX;

    SwipeView(AnimStateHolder host, long downTime, float startX) {
        this.host = host;
        this.downTime = downTime;
        this.startX = startX;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        new TouchEventRunnable(this).run();
        host.active = false;
    }
}
