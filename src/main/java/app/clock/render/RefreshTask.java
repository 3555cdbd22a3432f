/*
 * Runnable that calls update on its ClockWidget's scene each time it runs; any throwable, checked
 * or not, is rethrown unchanged, so run keeps Runnable's signature.
 */
package app.clock.render;

import androidx.core.widget.III1I1lllI;

import util.strings.text.StringDecoder;

class RefreshTask implements Runnable {
    final ClockWidget owner;

    RefreshTask(ClockWidget owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.scene.update();
            if (III1I1lllI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 792664987L))
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
