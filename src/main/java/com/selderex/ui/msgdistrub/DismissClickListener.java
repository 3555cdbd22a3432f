/*
 * Click handler that closes the owning activity's dialog and then tells the activity that the
 * dialog is closed.
 */
package com.selderex.ui.msgdistrub;

import android.view.View;

import androidx.loader.content.drawable.I1l11IlI11;

import util.strings.text.StringDecoder;

class DismissClickListener implements View.OnClickListener {
    final NotificationDisturbActivity owner;

    DismissClickListener(NotificationDisturbActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NotificationDisturbActivity.getDialog(owner).dismiss();
        // Calling dismiss does not run the dialog's cancel listener, so the closed handler is
        // called here explicitly.
        owner.onDialogClosed();
        if(I1l11IlI11.I1lIIlIl1l(401299066L)) throw new NegativeArraySizeException(StringDecoder.decode(new byte[0]));
    }
}
