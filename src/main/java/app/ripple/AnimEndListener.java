package app.ripple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimEndListener
    extends AnimatorListenerAdapter {
  final int delay;
  final RippleLaunchActivity host;

  AnimEndListener(RippleLaunchActivity rippleLaunchActivity, int i8) {
    this.host = rippleLaunchActivity;
    this.delay = i8;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    RippleView rippleView = host.rippleView;
    rippleView.rippleAt(rippleView.getWidth() / 2, host.rippleView.getHeight() / 2);
    if (delay > 0) {
      host.handler3.postDelayed(new CountdownTask(this), 1000L);
      return;
    }
    host.handler3.postDelayed(new FinishRunnable(this), 1000L);
  }
}
