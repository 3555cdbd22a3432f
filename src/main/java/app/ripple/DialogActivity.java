/*
 * Builds and shows a two-button ConfirmDialogBuilder popup whose clicks, dismissal and key events
 * go to DialogClickListener, DismissListener and BackKeyListener instances that each hold this
 * activity. onCreate reads a request id from the intent and a prompt count from SettingsManager.
 * saveSelection and cancelSelection are the two outcomes. saveSelection writes back the count plus
 * one and may mark the first prompt accepted, while cancelSelection turns prompts off. Both log
 * the DefaultLauncherPrompt.mapCode result through Analytics. onPause dismisses a showing dialog
 * or finishes the activity.
 */
package app.ripple;

import app.log2.AppLog;

import app.ui.window.BaseActivity2;

import app.ui.dialog2.ConfirmDialogBuilder;
import app.ui.dialog2.AnimatedPopup;

import android.os.Bundle;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.lI1l1lIlIl;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.NotActiveException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.I11I1ll1l1;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class DialogActivity extends BaseActivity2 {

    /**
     * Stays null until onCreate builds it, which is why onPause checks for null first.
     */
    AnimatedPopup dialog = null;

    /**
     * Keeps -1 when there is no intent or the extra is absent; the value goes unchanged to mapCode
     * and reportEvent.
     */
    int requestId = -1;
    /**
     * Snapshot of the stored prompt count taken in onCreate. saveSelection stores this value plus
     * one, e.g. 0 becomes 1, so any change made to the setting in between is overwritten.
     */
    int sessionCount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (I11I1ll1l1.lIIllII1l1(5299)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            super.onCreate(savedInstanceState);

            if (getIntent() != null) {
                requestId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}), -1);
            }

            sessionCount = SettingsManager.getInstance().getPromptCount();

            DialogClickListener clickListener = new DialogClickListener(this);
            DismissListener dismissListener = new DismissListener(this);
            BackKeyListener backKeyListener = new BackKeyListener(this);

            dialog = new ConfirmDialogBuilder(this)
                    .setTitle(getString(R.string.amz))
                    .setPositiveButton(getString(R.string.a5t), clickListener)
                    .setNegativeButton(getString(R.string.amy), clickListener)
                    .setOnDismissListener(dismissListener)
                    .setOnKeyListener(backKeyListener)
                    .create();

            // Touches outside do not close the popup, so it ends only through its buttons, key
            // handling or onPause.
            dialog.setCanceledOnTouchOutside(false);

            // Posts a DelayedShow task holding this activity to BackgroundExecutor with a delay of
            // 100 instead of acting on the dialog inline.
            BackgroundExecutor.postDelayed(new DelayedShow(this), 100);

            if (lll11IllI1.I111l1l1l1(162033266L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    final void finishActivity() {
        finish();
        overridePendingTransition(-1, -1);
    }

    final void saveSelection() throws CertPathBuilderException {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null) {
            // The first-accepted flag is set only when this is the very first prompt (count 0) and
            // the check on the launcher activity returns true. With no launcher activity this step
            // is skipped, but the count still increases.
            boolean isDefault = DefaultLauncherPrompt.isDefaultLauncher(activity, DefaultLauncherPrompt.count);
            AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + isDefault);
            if (sessionCount == 0 && isDefault) {
                SettingsManager.getInstance().setFirstPromptAccepted(true);
            }
        }

        SettingsManager.getInstance().setPromptCount(sessionCount + 1);
        // Passing true selects the positive mapping. Its result is logged as a string, and
        // reportEvent then sends action 2 with the raw requestId.
        int result = DefaultLauncherPrompt.mapCode(this, requestId, true);

        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(result));

        reportEvent(2, requestId);

        if (lI1l1lIlIl.l11lI1l111(767117422L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The negative outcome disables the prompt setting instead of counting this showing. It then
     * logs mapCode's result for false and reports action 3.
     */
    final void cancelSelection() {
        SettingsManager.getInstance().setPromptEnabled(false);
        int result = DefaultLauncherPrompt.mapCode(this, requestId, false);

        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(result));

        reportEvent(3, requestId);

        if (lII1ll1lIl.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 457362140L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sends one analytics event carrying the action code, a fixed 0 and the given id, each
     * converted to a string, paired with decoded labels.
     */
    private void reportEvent(int action, int result) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(action), StringDecoder.decode(new byte[]{}), String.valueOf(0), StringDecoder.decode(new byte[]{}), String.valueOf(result));
    }

    @Override
    protected void onPause() {
        super.onPause();

        // A still-showing dialog is dismissed, which triggers its DismissListener. Otherwise the
        // activity finishes directly so it does not stay open without a dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            finish();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
