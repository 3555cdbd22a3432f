package app.reminder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.notification.NotificationResult;
import app.notification.ProviderResolver;
import util.strings.text.StringDecoder;

/**
 * The WorkManager worker of the feature-notification check: it runs the check (ProviderResolver -> SceneNotifyChecker)
 * as {@link ReminderScheduler}'s task does and succeeds; a check that fails asks WorkManager to retry.
 */
public class NotifyWorker extends Worker {

    public NotifyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            NotificationResult result = ProviderResolver.INSTANCE.resolveProvider(getApplicationContext(), StringDecoder.decode(new byte[]{}));
            return result != null ? Result.success() : Result.failure();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.retry();
        }
    }
}
