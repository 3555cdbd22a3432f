/*
 * Watches key events on the chooser dialog and logs each one. On a Back key press-down it reports
 * stat event 37 and sets the fragment's backPressed flag, which CancelListener reads to tell a
 * Back cancel apart from other cancels.
 */
package chooser.dialog;

import app.stats.StatsReporter;

import app.log2.AppLog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.lll11IllI1;

import util.strings.text.StringDecoder;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final ChooserDialogFragment dialog;

    BackKeyListener(ChooserDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        // Logs every key event, both down and up, before any filtering.
        AppLog.log(StringDecoder.decode(new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}))
                .append(keyCode).append(StringDecoder.decode(new byte[]{})).append(event).toString());
        if ((KeyEvent.KEYCODE_BACK == keyCode)) {
            if (KeyEvent.ACTION_DOWN == event.getAction()) {
                AppLog.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                StatsReporter.report(37);
                // Set only on ACTION_DOWN, which comes before the cancel, so CancelListener skips
                // event 36 for this Back press.
                this.dialog.backPressed = true;
            }
        }
        // Returning false leaves the key unconsumed, so the dialog still handles Back itself and
        // cancels.
        return false;
    }
}
