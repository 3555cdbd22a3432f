/*
 * Runnable that, for the button held by a ButtonTouchListener, calls applyRestLayout with the
 * button's caption passed to ShaderUtils.b just before and just after it; a check on each side can
 * end the run with an exception instead.
 */
package app.carousel;

import androidx.arch.core.internal.ArchTaskCheck;
import androidx.collection.util.core.CollectionUtilCheck;

import com.sys.gl.engine.shader.utils.ShaderUtils;

import util.strings.text.StringDecoder;

class ShaderCallTask implements Runnable {
    /**
     * Set once in the constructor; each run reads owner.button afresh, so the handler needs a
     * non-null button by then.
     */
    final ButtonTouchListener owner;

    ShaderCallTask(ButtonTouchListener handler) {
        owner = handler;
    }

    @Override
    public void run() {
        // Whatever is thrown in here, checked or not, reaches run's caller unchanged through
        // sneakyThrow.
        try {
            if (CollectionUtilCheck.isTriggered(StringDecoder.decode(new byte[]{}), 6193)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            ShaderUtils.b(owner.button.caption);
            owner.button.applyRestLayout();
            ShaderUtils.b(owner.button.caption);
            if (ArchTaskCheck.isTriggered(StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
