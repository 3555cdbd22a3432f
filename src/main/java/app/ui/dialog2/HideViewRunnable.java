/*
 * Runnable that, when run, sets the view held by its ViewOwner to GONE, so the view is hidden and
 * takes no layout space. It reads owner.view when it runs, not when it is built, so it hides
 * whatever view the owner holds at that moment.
 */
package app.ui.dialog2;

import android.view.View;

import androidx.constraintlayout.widget.IIll1Illll;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class HideViewRunnable implements Runnable {
    final ViewOwner owner;

    HideViewRunnable(ViewOwner owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        try {
            if (IIll1Illll.IlIll1III1(217713424L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            owner.view.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
