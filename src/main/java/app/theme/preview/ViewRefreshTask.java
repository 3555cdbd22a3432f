/*
 * Runnable that calls refreshViews on the held AdLauncher2 when it runs. Any checked exception is
 * rethrown unchecked, because Runnable.run cannot declare one.
 */
package app.theme.preview;

import androidx.appcompat.app.lI1l1lIlIl;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

/**
 * Task to refresh views.
 */
class ViewRefreshTask implements Runnable {
    final AdLauncher2 owner;
    ViewRefreshTask(AdLauncher2 activity) {
		owner = activity;
	}
	/**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        try {
            owner.refreshViews();
            if (lI1l1lIlIl.IIIIIlIllI(6352)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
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
