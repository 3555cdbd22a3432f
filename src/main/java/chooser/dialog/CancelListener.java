/*
 * Logs each cancel of the chooser dialog and reports stat event 36 only when the cancel did not
 * come from the Back key, using the flag that BackKeyListener sets on the shared fragment.
 */
package chooser.dialog;

import app.stats.StatsReporter;

import app.log2.AppLog;

import android.content.DialogInterface;

import androidx.collection.util.core.lII11l1Il1;

import util.strings.text.StringDecoder;

class CancelListener implements DialogInterface.OnCancelListener{
    final ChooserDialogFragment dialog;

    CancelListener(ChooserDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dia) {
        AppLog.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        // A tap outside the dialog leaves backPressed false and is counted here; a Back press has
        // already set it.
        if (!dialog.backPressed) {
            StatsReporter.report(36);
        }
        if (lII11l1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }
}
