/*
 * Runnable that refreshes the tips text of its SearchBarView target and rethrows any Throwable
 * unchanged.
 */
package app.search.ui;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class DeferredRefreshTask implements Runnable {
    SearchBarView target;

    @Override
    public void run() {
        try {
            target.updateTipsText();
            if (lI1l1lIlIl.Il1I11IIlI(7625)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast lets a checked exception leave run() unwrapped. The return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
