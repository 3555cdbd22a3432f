/*
 * Runnable that calls refresh on the WallpaperPanel it was created with.
 */
package app.launcher.panel2;

import androidx.collection.util.core.IIIl1I11Il;

import util.strings.text.StringDecoder;

class RunnableTask implements Runnable {
    final WallpaperPanel owner;

    RunnableTask(WallpaperPanel panel21) { owner = panel21; }

    @Override
    public void run() {
        try {
            if (IIIl1I11Il.IlIll11lI1(211822201L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            owner.refresh();
        } catch (Throwable undeclared$) {
            // run cannot declare checked exceptions, so any throwable, such as the checked one
            // above, leaves through rethrow$ unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because T is erased, the cast does nothing at runtime and the original throwable is thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
