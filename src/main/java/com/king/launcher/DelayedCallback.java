/*
 * When an AnimationController reports an animation event, posts a Companion built around this
 * callback to MainHandler handler 0, delayed by whatever delay the BackgroundBlurrer singleton
 * reports at that moment.
 */
package com.king.launcher;

import app.animation.core.AnimationCallback;
import app.animation2.AnimationController;
import app.launcher.panel.BackgroundBlurrer;

import com.sys.launcher.utils.MainHandler;

class DelayedCallback implements AnimationCallback {
    final LauncherActivity owner;

    DelayedCallback(LauncherActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEvent(AnimationController animationController) {
        MainHandler.postDelayed(0, new Companion(this), BackgroundBlurrer.getInstance().getDelay());
    }
}
