/*
 * Animation listener that, once an animation ends, posts its task through MainHandler to run after
 * a 1000 ms delay. The start and repeat callbacks do nothing beyond their checks.
 */
package app.theme.preview;

import android.view.animation.Animation;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.lIIl11IIlI;

import com.sys.launcher.utils.MainHandler;

import java.security.UnrecoverableKeyException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

/**
 * 延迟 Runnable 动画监听器
 * <p>
 * 动画结束后延迟执行 Runnable
 * </p>
 */
class DelayedRunnableListener implements Animation.AnimationListener {

    final AnimatedPanel host;
    final Runnable task;

    DelayedRunnableListener(AnimatedPanel host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // NegativeArraySizeException is unchecked, so it is thrown directly without the
        // sneakyThrow wrapper.
        if (lII1ll1lIl.IlIll11lI1(162917547L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // UnrecoverableKeyException is checked, which is why this callback wraps its guard in try
        // and rethrows through sneakyThrow.
        try {
            if (l111lI1l1I.IlIIllIlIl(5575)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A true result throws ClassFormatError, an Error, so the task is never posted.
        if (lIIl11IIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // The task runs about one second after the animation ends rather than inside this
        // callback.
        MainHandler.postDelayed(0, task, 1000L);
    }

    // 原样抛出受检异常，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
