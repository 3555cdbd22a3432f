/*
 * Wraps an optional dismiss listener for an AnimatedDialog. On dismiss it first clears the
 * dialog's showAnimator and enterAnimation fields. It then passes the event on to the wrapped
 * listener, if one was given.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import androidx.core.graphics.sqlite.IIlII1IIll;

import util.strings.text.StringDecoder;

class DismissListenerWrapper implements DialogInterface.OnDismissListener {
    final AnimatedDialog animatedDialog;
    /**
     * May be null. In that case a dismiss only clears the two dialog fields.
     */
    final DialogInterface.OnDismissListener listener;

    DismissListenerWrapper(AnimatedDialog animatedDialog, DialogInterface.OnDismissListener listener) {
        this.animatedDialog = animatedDialog;
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        if (IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 236638667L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        } else {
            // Both fields are cleared before the wrapped listener is called, so that listener
            // already sees them as null.
            this.animatedDialog.showAnimator = null;
            this.animatedDialog.enterAnimation = null;
            DialogInterface.OnDismissListener onDismissListener = this.listener;
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
        }
    }
}
