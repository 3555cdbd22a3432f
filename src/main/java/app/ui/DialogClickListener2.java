/*
 * Click listener that reports a fixed button event to its DialogHost3 and then dismisses that
 * host's alertDialog, skipping the dismiss when the dialog is null.
 */
package app.ui;

import android.view.View;

import androidx.loader.content.drawable.I1l1IIl111;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class DialogClickListener2 implements View.OnClickListener {

    final DialogHost3 dialog;

    DialogClickListener2(DialogHost3 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The host is notified before dismissal, so its handler runs while the dialog is still
        // open.
        dialog.onButtonClicked(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (dialog.alertDialog != null) {
            dialog.alertDialog.dismiss();
        }
        if (I1l1IIl111.lIIllII1l1(186262859L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
