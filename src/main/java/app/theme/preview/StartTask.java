/*
 * Runnable that marks its AnimatedPanel as running and then starts its animation, followed by a
 * guard check that can rethrow a BindException without declaring it.
 */
package app.theme.preview;

import androidx.collection.util.core.lIlIllIllI;

import java.net.BindException;

import util.strings.text.StringDecoder;

class StartTask implements Runnable {
    final AnimatedPanel owner;

    StartTask(AnimatedPanel playPetsView) {
        this.owner = playPetsView;
    }

    @Override
    public void run() {
        try {
            // The flag is set first, so it stays true even if startAnimation throws.
            this.owner.running = true;
            this.owner.startAnimation();
            if (lIlIllIllI.IlIIllIlIl(8159)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
