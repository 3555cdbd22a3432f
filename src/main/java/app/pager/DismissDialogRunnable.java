/*
 * Runnable that closes the popup window held by the owner of the owning menu click listener,
 * reached through two owner links; it can be handed off so the dismissal happens later.
 */
package app.pager;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.llIll1I1I1;

import util.strings.text.StringDecoder;

class DismissDialogRunnable implements Runnable {
    final MenuClickListener owner;

    DismissDialogRunnable(MenuClickListener dialogHolderAccess) {
        this.owner = dialogHolderAccess;
    }

    @Override
    public void run() {
        try {
            if (llIll1I1I1.Il1llIlI1l(499376694L)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            // popupWindow is used directly, so it must already be set on the outer owner when this
            // runs.
            owner.owner.popupWindow.dismiss();
            if (l1II111l1I.lIIllII1l1(163249754L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
