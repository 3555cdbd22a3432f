/*
 * Handles the end or cancellation of a reset animation by clearing the controller's running
 * animator and returning the SwipeGestureHandler to a non-settling, zero drag state through
 * settle(false, null). The end path also stamps the tracker with the current time. The cancel path
 * instead posts a ResetStateRunnable to the main handler to run 200 ms later, and that runnable
 * sets the desktop controller's state to 0.
 */
package app.animation.tasks;

import android.animation.Animator;

import androidx.loader.content.drawable.LoaderDrawableCheckD;

import app.settings.prefs.AnalyticsTracker;

import com.king.launcher.SwipeGestureHandler;
import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import time.temporal.internal.TemporalTextCheck;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class ResetAnimationListener implements Animator.AnimatorListener {
    final PanelSlideController controller;

    final SwipeGestureHandler handler;

    ResetAnimationListener(PanelSlideController controller, SwipeGestureHandler handler) {
        this.controller = controller;
        this.handler = handler;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        PanelSlideController panelController = this.controller;
        // runningAnimator is cleared before the handler is touched, so the controller already
        // shows no animation in progress while the handler settles.
        panelController.runningAnimator = null;
        this.handler.setSettling(false);
        this.handler.setDragState(0);
        this.handler.settle(false, null);
        AnalyticsTracker.getInstance().setLastAnimationTime(System.currentTimeMillis());
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.controller.runningAnimator = null;
        this.handler.setSettling(false);
        this.handler.setDragState(0);
        this.handler.settle(false, null);
        // Reset the state shortly after the cancel
        MainHandler.postDelayed(0, new ResetStateRunnable(this), 200L);
        // The delayed reset is already queued when this guard test runs, so it still fires even if
        // the test throws.
        String text = StringDecoder.decode(new byte[]{});
        boolean threadCheckFailed = TemporalTextCheck.test(text, 543947375L);
        if (threadCheckFailed) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    @SneakyThrows
    public void onAnimationRepeat(Animator animator) {
        boolean fileCheckFailed = LoaderDrawableCheckD.test(518487371L);
        if (fileCheckFailed) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
