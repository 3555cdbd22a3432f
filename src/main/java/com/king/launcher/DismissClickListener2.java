/*
 * Dialog button listener that dismisses the dialog it was clicked in. The stored
 * ConfirmDialogPrompt is not used, and the button index is ignored.
 */
package com.king.launcher;

import android.content.DialogInterface;

import androidx.core.widget.lIIIllIlll;

import util.strings.text.StringDecoder;

class DismissClickListener2 implements DialogInterface.OnClickListener {
    final ConfirmDialogPrompt host;

    DismissClickListener2(ConfirmDialogPrompt confirmDialogPrompt) {
        this.host = confirmDialogPrompt;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (lIIIllIlll.lIIllII1l1(6372)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        dialogInterface.dismiss();
    }
}
