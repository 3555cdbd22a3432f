/*
 * Runnable that ends a pending tap on the owning RippleHelper: it clears tapPending and then
 * starts a foreground fade with the argument 140L. A throwable from either step is rethrown
 * unchanged.
 */
package app.ripple2;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class ResetRunnable implements Runnable {
    final RippleHelper owner;

    ResetRunnable(final RippleHelper outerThis) {
        this.owner = outerThis;
    }

    @Override
    public void run() {
        try {
            if (lIIIlll1l1.IlIIllIlIl(1290330843L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // The flag is cleared before the fade starts, so it is already false when
            // startForegroundFade runs.
            owner.tapPending = false;
            owner.startForegroundFade(140L);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
