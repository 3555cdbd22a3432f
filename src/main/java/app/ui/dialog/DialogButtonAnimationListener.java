/*
 * Listener for a CustomAlertDialog exit animation that completes a button-driven dismiss. When the
 * animation ends, it hands the stored button listener and index to the dialog's finishDismiss. It
 * then clears the dialog's exitAnimation field. Start and repeat events are ignored.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.animation.Animation;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

class DialogButtonAnimationListener implements Animation.AnimationListener {
    final CustomAlertDialog dialog;
    final DialogInterface.OnClickListener listener;
    /**
     * Button index passed unchanged to finishDismiss, alongside the listener.
     */
    final int which;

    DialogButtonAnimationListener(CustomAlertDialog dialog, DialogInterface.OnClickListener listener, int which) {
        this.dialog = dialog;
        this.listener = listener;
        this.which = which;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if (lIll11Illl.I1lIIlIl1l(5311)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            // finishDismiss runs while exitAnimation still refers to this animation; the field is
            // cleared only afterwards.
            dialog.finishDismiss(listener, which);
            dialog.exitAnimation = null;
            if (lIIl11IIlI.I1I1l1IlII(442871914L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
