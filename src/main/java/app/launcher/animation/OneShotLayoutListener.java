/*
 * Runs a deferred start once, after the next global layout of view, then unregisters itself.
 * animateScale installs it when measured widths are still zero. The runnable, which holds the
 * prepared animator set, therefore runs only after measurement.
 */
package app.launcher.animation;

import androidx.appcompat.app.AppCompatDelegateCheck;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewTreeObserver;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class OneShotLayoutListener implements GLViewTreeObserver.OnGlobalLayoutListener {
    final LauncherTransitionAnimator owner;
    final Runnable runnable;
    final GLView view;

    OneShotLayoutListener(LauncherTransitionAnimator owner, Runnable runnable, GLView view) {
        this.owner = owner;
        this.runnable = runnable;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        try {
            runnable.run();
            // Removal follows run; if run throws, the listener stays registered and fires again on
            // the next layout.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (AppCompatDelegateCheck.isEnabled(StringDecoder.decode(new byte[]{}), 2238)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
