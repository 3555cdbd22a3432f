/*
 * Wraps a Runnable so it can be queued as a pre-draw action for a RoundMaskView; run simply calls
 * the wrapped action.
 */
package app.launcher.search.trending;

import androidx.appcompat.app.lll11IllI1;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class DeferredRunnable implements Runnable {
    /** View that owns the mask. */
    final RoundMaskView view;
    /**
     * In setMaskEnabled this is the snapshot task built while the view still had zero width or
     * height.
     */
    final Runnable action;

    DeferredRunnable(RoundMaskView view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            if (lll11IllI1.I111l1l1l1(287324894L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            action.run();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
