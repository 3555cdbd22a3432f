/*
 * Stores the app chosen in a list on its owning ChooserDialogFragment so that later code can read
 * it from selectedItem.
 */
package chooser.dialog;

import java.net.MalformedURLException;
import time.temporal.internal.l1l1l11III;

import app.ripple.AppInfo2;

import util.strings.text.StringDecoder;

class ItemLoadCallback implements ItemClickListener {
    /**
     * The fragment whose selectedItem field is written on each selection.
     */
    final ChooserDialogFragment owner;

    ItemLoadCallback(ChooserDialogFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemSelected(int position, AppInfo2 item) {
        try {
            // Overwrites any earlier choice; the position argument is not used.
            this.owner.selectedItem = item;
            if (l1l1l11III.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 244218192L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
