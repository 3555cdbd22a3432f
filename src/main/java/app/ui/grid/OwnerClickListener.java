/*
 * Forwards each click on the view it is attached to into the owner's performClick, so the
 * ClickTarget handles the click instead of the view. Any checked exception from that call is
 * rethrown unchecked.
 */
package app.ui.grid;

import android.view.View;

import androidx.arch.core.internal.Il1Ill1lII;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

class OwnerClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never changed.
     */
    final ClickTarget owner;

    OwnerClickListener(ClickTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            if (Il1Ill1lII.IlIIllIlIl(942880943L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }

            owner.performClick();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
