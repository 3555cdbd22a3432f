/*
 * Turns a view click into a DialogInterface button click for an AnimatedDialog. It reports the
 * stored button index to the listener, if there is one, and then dismisses the dialog.
 */
package app.ui.dialog2;

import android.content.DialogInterface;
import android.view.View;

import androidx.arch.core.internal.Il1Ill1lII;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class DismissingButtonClick implements View.OnClickListener {
    final AnimatedDialog dialog;
    final DialogInterface.OnClickListener listener;
    /**
     * Button index from the constructor's third argument, passed as the second argument to the
     * listener's onClick.
     */
    final int which;

    DismissingButtonClick(AnimatedDialog dialog, DialogInterface.OnClickListener listener, int i) {
        this.dialog = dialog;
        this.listener = listener;
        this.which = i;
    }

    @Override
    public void onClick(View v) {
        try {
            if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 689894869L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            if (this.listener != null) {
                // The listener runs before dismiss, so the dialog is still showing while it runs.
                // If the listener throws, the dismiss is skipped.
                this.listener.onClick(this.dialog, this.which);
            }
            // The dialog is dismissed even when no listener was given.
            this.dialog.dismiss();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
