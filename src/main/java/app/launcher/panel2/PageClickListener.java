/*
 * Click handler for the promo dialog: a click closes the dialog with code 0 and then records the
 * dialog's click action.
 */
package app.launcher.panel2;

import android.view.View;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.ll1IllI1II;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

class PageClickListener implements View.OnClickListener {
    final PromoDialog owner;

    PageClickListener(PromoDialog panel2) { owner = panel2; }

    @Override
    public void onClick(View view) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8374)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // Dismissal runs before the action is recorded, and the recorded value is whatever
            // actionClick holds at click time.
            owner.dismissWithCode(0);
            owner.recordAction(owner.actionClick);
            if (I11IIlIll1.I1lIIlIl1l(206628531L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            // onClick cannot declare checked exceptions, so the checked ones thrown above leave
            // through rethrow$ unwrapped instead of being caught and lost.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased at runtime, so thrown is rethrown as the same object.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
