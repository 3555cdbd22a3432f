/*
 * Forwards an animation-end notification to the ScrollHost passed to the constructor, letting
 * anything thrown by the host propagate unwrapped.
 */
package app.ui.scroll;

import androidx.arch.core.internal.l1I11lII11;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class OwnerScrollCallback implements AnimationEndListener {
    final ScrollHost owner;

    OwnerScrollCallback(ScrollHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd() {
        try {
            if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 10375)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            owner.onAnimationEnd();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable, checked or not, propagate unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
