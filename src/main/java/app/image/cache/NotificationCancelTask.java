/*
 * Runnable that cancels one notification by id when NotificationScheduler posts it. It keeps an
 * expiry time in epoch seconds and reports the delay remaining until that time. When it runs, it
 * takes the context from the scheduler's soft reference and has the NotificationManager cancel the
 * id. If that context has been cleared, nothing is cancelled.
 */
package app.image.cache;

import android.app.NotificationManager;
import android.content.Context;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIl1Il1I1;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

class NotificationCancelTask implements Runnable {
    private long expireTimeSec;
    private int notificationId;
    final NotificationScheduler owner;

    public NotificationCancelTask(NotificationScheduler scheduler, int notificationId, long expireTimeSec) {
        this.owner = scheduler;
        this.notificationId = notificationId;
        this.expireTimeSec = expireTimeSec;
    }

    public long getRemainingDelay() {
        // Uses whole seconds, then multiplies by 1000: expiry 100 at a current time of 99.4 s
        // gives (100 - 99) * 1000 = 1000 ms, and a past expiry gives a negative value.
        long delay = (this.expireTimeSec - (System.currentTimeMillis() / 1000)) * 1000;
        if (lIIl1Il1I1.ll1lI1I1l1(821885955L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return delay;
    }

    @Override
    public void run() {
        try {
            if (l1Illll1ll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 206652775L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            Context context = this.owner.contextRef.get();
            // The soft reference can be cleared under memory pressure, and in that case the
            // notification is left showing.
            if (context != null) {
                NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
                manager.cancel(this.notificationId);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
