/*
 * Runnable that invokes the callback of the button held by a ButtonTouchListener, passing the
 * button's caption to ShaderUtils.b just before and just after; a check on each side can end the
 * run with an exception instead.
 */
package app.carousel;

import androidx.constraintlayout.widget.ConstraintLayoutCheck;

import com.sys.gl.engine.shader.utils.ShaderUtils;

import java.io.InvalidClassException;
import time.temporal.internal.TemporalGuardD;

import util.strings.text.StringDecoder;

class ShaderRunTask implements Runnable {
    final ButtonTouchListener owner;

    ShaderRunTask(ButtonTouchListener handler) {
        owner = handler;
    }

    @Override
    public void run() {
        try {
            if (TemporalGuardD.isTriggered(225923756L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            ShaderUtils.b(owner.button.caption);
            // If the callback throws, the second ShaderUtils.b call is skipped and the exception
            // reaches run's caller unchanged.
            owner.button.callback.run();
            ShaderUtils.b(owner.button.caption);
            if (ConstraintLayoutCheck.isTriggered(509930979L)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on every call, so this outer throw is never reached; it only
            // gives run a path that needs no return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
