/*
 * Handles the buttons of a DialogActivity dialog. The positive button saves the selection and logs
 * an event. The negative button cancels the selection, logs an event, launches AdLauncher2 and
 * clears the guide-accepted flag. For any button, the dialog is then dismissed and the activity
 * finished.
 */
package app.ripple;

import android.content.DialogInterface;

import androidx.loader.content.drawable.III111I111;

import java.security.KeyStoreException;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

import app.theme.preview.AdLauncher2;

import app.analytics.events.Analytics;

class DialogClickListener implements DialogInterface.OnClickListener {
    DialogClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (III111I111.I111l1l1l1(556)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }

            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    activity.saveSelection();

                    // Logs sessionCount plus one, so a sessionCount of 0 is reported as "1", with
                    // 3 as the last value, against 2 for the negative button.
                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(activity.sessionCount + 1), StringDecoder.decode(new byte[]{}), String.valueOf(3));

                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    activity.cancelSelection();

                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(activity.sessionCount + 1), StringDecoder.decode(new byte[]{}), String.valueOf(2));

                    AdLauncher2.launch(activity, StringDecoder.decode(new byte[]{}), "", null, true);
                    AnalyticsTracker.getInstance().setGuideAccepted(false);

                    break;
            }

            // Runs after the switch, so a neutral or unknown which value still closes the dialog
            // and finishes the activity.
            dialog.dismiss();

            activity.finishActivity();
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions such as KeyStoreException, so every
            // throwable is passed on unchanged as an undeclared one.
            throw sneakyThrow(thrown);
        }
    }

    final DialogActivity activity;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
