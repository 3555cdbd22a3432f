/*
 * Forwards a dialog cancel to the owning LauncherActivity2, but only while that activity is not
 * closing.
 */
package com.king.launcher;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.lII111IIl1;

import util.strings.text.StringDecoder;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final LauncherActivity2 owner;

    DialogCancelListener(LauncherActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 187472230L)) {
            throw new IllegalThreadStateException(
                    StringDecoder.decode(new byte[]{}));
        }

        // Cancels that fire while the activity is closing are dropped, so handleDialogCancel is
        // never reached during teardown.
        if (!owner.isClosing()) {
            owner.handleDialogCancel();
        }
    }
}
