/*
 * Runnable that starts the tips fade-out on its SearchBarView. The searchBar field is not set in
 * this class, so it must be assigned before run or the call fails.
 */
package app.search.ui;

import androidx.core.widget.llIIl1IIII;

import util.strings.text.StringDecoder;

class TipsFadeOutTask
        implements Runnable {
    SearchBarView searchBar;

    @Override
    public void run() {
        try {
            this.searchBar.startTipsFadeOut();
            if (llIIl1IIII.IlIIllIlIl(5103)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
