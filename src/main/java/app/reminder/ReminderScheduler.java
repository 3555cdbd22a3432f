package app.reminder;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.sys.launcher.utils.ClickHandler;
import com.sys.launcher.utils.ScheduledTask;

import app.notification.NotificationResult;
import app.notification.ProviderResolver;
import util.strings.text.StringDecoder;

/**
 * Schedules the feature-notification check (ProviderResolver -> SceneNotifyChecker): it runs soon after scheduling and
 * then again after the delay its result asks for, or the default interval. Java callers use INSTANCE, Kotlin ones the
 * class.
 */
public final class ReminderScheduler {
    public static final ReminderScheduler INSTANCE = new ReminderScheduler();

    static final long FIRST_DELAY_MILLIS = 60_000L;
    static final long DEFAULT_INTERVAL_MILLIS = 15 * 60_000L;

    private static ScheduledTask pending;

    private ReminderScheduler() {
    }

    /** Schedules the check when the app may post notifications. */
    public static void scheduleIfPermissionGranted(Context context) {
        if (context != null && NotificationManagerCompat.from(context).areNotificationsEnabled())
            schedule(context);
    }

    public static synchronized void schedule(Context context) {
        if (context == null)
            return;
        scheduleIn(context.getApplicationContext(), FIRST_DELAY_MILLIS);
    }

    static synchronized void scheduleIn(Context context, long delayMillis) {
        if (pending != null)
            ClickHandler.getInstance().cancel(pending);
        pending = new CheckTask(context);
        ClickHandler.getInstance().schedule(pending, delayMillis);
    }

    /** Runs the check and schedules the next one. */
    static final class CheckTask extends ScheduledTask {
        private final Context context;

        CheckTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            long next = DEFAULT_INTERVAL_MILLIS;
            try {
                NotificationResult result = ProviderResolver.INSTANCE.resolveProvider(context, StringDecoder.decode(new byte[]{}));
                if (result.getKind() == NotificationResult.DELAYED && result.getDelayMinutes() > 0)
                    next = result.getDelayMinutes() * 60_000L;
                else if (result.getNextIntervalMinutes() > 0)
                    next = result.getNextIntervalMinutes() * 60_000L;
            } catch (Exception e) {
                e.printStackTrace();
            }
            scheduleIn(context, next);
        }
    }
}
