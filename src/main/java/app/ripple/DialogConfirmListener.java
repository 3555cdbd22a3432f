/*
 * Handles a click on a popup dialog by recording the outcome and then moving on to the default
 * prompt for one item. It clears DefaultLauncherPrompt's shared pending flag and reports the
 * dialog result with code 2. It then shows the prompt, sends an analytics event and a stats
 * report, and finally finishes and reports status for the item. The item id and context are fixed
 * at construction and reused by each of these calls.
 */
package app.ripple;

import app.stats.StatsReporter;

import app.ui.dialog2.AnimatedPopup;

import android.content.Context;
import android.content.DialogInterface;

import androidx.collection.util.core.CollectionUtilCheckC;
import androidx.core.widget.CoreWidgetCheckD;

import java.net.BindException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * Click listener for the animated popup dialog.
 */
class DialogConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Identifier passed to every DefaultLauncherPrompt, analytics and stats call below, either as
     * an int or as its decimal string.
     */
    final int itemId;
    final Context context;

    DialogConfirmListener(int itemId, Context context) {
        this.itemId = itemId;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (CollectionUtilCheckC.matches(StringDecoder.decode(new byte[]{}), 225663241L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // Cleared before any other call, so the shared flag is already false by the time the
            // prompt is shown.
            DefaultLauncherPrompt.sPending = false;
            DefaultLauncherPrompt.reportDialogResult(
                    ((AnimatedPopup) dialog).getDialogId(), 2, itemId);
            DefaultLauncherPrompt.showDefaultPrompt(context, itemId);
            Analytics.getInstance().track(false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), String.valueOf(itemId));
            // Stats code 23 is sent with this item id, an empty string and a count of 1.
            StatsReporter.report(23, itemId, "", 1);
            DefaultLauncherPrompt.finishTask(itemId);
            DefaultLauncherPrompt.reportStatus(itemId);
            if (CoreWidgetCheckD.isFlagged(1006458058L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
