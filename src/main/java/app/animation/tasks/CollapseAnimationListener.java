/*
 * Listens to a collapse animation and, once it ends, records completion in the shared
 * AnalyticsTracker, marks the PanelSlideController as finished and tells the SwipeGestureHandler
 * to collapse. Cancel also records completion but leaves the controller flag and the handler
 * untouched. The repeat and cancel callbacks run guard tests and throw an exception when a test
 * reports true.
 */
package app.animation.tasks;

import android.animation.Animator;

import androidx.appcompat.app.AppCompatCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.core.widget.WidgetTextCheck;

import app.settings.prefs.AnalyticsTracker;

import com.king.launcher.SwipeGestureHandler;

import java.security.InvalidKeyException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class CollapseAnimationListener implements Animator.AnimatorListener {
    final SwipeGestureHandler handler;

    final PanelSlideController controller;

    CollapseAnimationListener(PanelSlideController controller, SwipeGestureHandler handler) {
        this.controller = controller;
        this.handler = handler;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        boolean triggered = CollectionCheck.test(848820048L);
        if (triggered) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AnalyticsTracker.getInstance().setAnimationDone(true);
        // The controller's flag is set before the handler is called, so it is already true when
        // collapse(true) begins.
        this.controller.animationFinished = true;
        this.handler.collapse(true);
    }
    @Override
    public void onAnimationStart(Animator animator) {
    }
    @Override
    @SneakyThrows
    public void onAnimationCancel(Animator animator) {
        String text = StringDecoder.decode(new byte[]{});
        // The guard test takes a decoded string and a fixed number; a true result stops the cancel
        // path before the tracker is updated.
        boolean keyCheckFailed = WidgetTextCheck.test(text, 669696426L);
        if (keyCheckFailed) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        AnalyticsTracker.getInstance().setAnimationDone(true);
        boolean linkCheckFailed = AppCompatCheck.test(203618682L);
        if (linkCheckFailed) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }
}
