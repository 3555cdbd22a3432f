/*
 * Clears the owning manager's pending flag whenever its dialog is dismissed.
 */
package com.king.launcher;

import android.content.DialogInterface;

import androidx.core.widget.III1I1lllI;

import util.strings.text.StringDecoder;

class DismissListener implements DialogInterface.OnDismissListener{
    final PromoDialogManager owner;
    DismissListener(PromoDialogManager owner) {
        this.owner = owner;
    }

    public void onDismiss(DialogInterface dialog) {
        // Android calls onDismiss after a cancel as well as a direct dismiss, so either path
        // resets pending.
        owner.pending = false;
        if (III1I1lllI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1081880591L)) throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
    }
}
