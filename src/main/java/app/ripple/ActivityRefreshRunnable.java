/*
 * Shows the default-launcher prompt on a launcher activity that is held only weakly, once this
 * runnable is run. The prompt is skipped when that activity is gone, paused or busy. When the
 * prompt is shown, the shared tracker records that prompting is done and when it happened.
 */
package app.ripple;

import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.constraintlayout.widget.I1lllI1l1l;

import com.king.launcher.LauncherActivity2;

import java.lang.ref.WeakReference;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

class ActivityRefreshRunnable implements Runnable {

    final DefaultLauncherPrompt scheduler;
    /**
     * The reference is weak so a pending run does not keep a finished activity alive. It is a raw
     * reference, so it must hold a LauncherActivity2 or the cast in run fails.
     */
    final WeakReference activityRef;

    ActivityRefreshRunnable(final DefaultLauncherPrompt scheduler, final WeakReference activityRef) {
        this.scheduler = scheduler;
        this.activityRef = activityRef;
    }

    @Override
    public void run() {
    if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[] {}), 7123)) {
        throw new UnknownError(StringDecoder.decode(new byte[] {}));
    }
        final LauncherActivity2 activity = (LauncherActivity2) this.activityRef.get();
        // The tracker is only updated when the prompt is actually shown, so a skipped run leaves
        // shouldPrompt unchanged for a later attempt.
        if (activity != null && (!activity.isPaused() && !activity.isBusy())) {
            DefaultLauncherPrompt.showPrompt(activity, 20);

            AnalyticsTracker.getInstance().setShouldPrompt(false);
            AnalyticsTracker.getInstance().setLastPromptTime(System.currentTimeMillis());
        }

        if (I1lllI1l1l.I1lIIlIl1l(390100022L)) {
            Log.w(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }
    }
}
