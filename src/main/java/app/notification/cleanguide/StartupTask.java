/*
 * Resets the owner activity's views and then ends the clean flow through
 * NotificationCleanGuideActivity.finishCleanFlow with true, unless the guard check before them
 * throws first.
 */
package app.notification.cleanguide;

import androidx.collection.util.core.lII11l1Il1;

import java.net.BindException;

import util.strings.text.StringDecoder;

class StartupTask implements Runnable {
    final NotificationCleanGuideActivity owner;

    StartupTask(NotificationCleanGuideActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (lII11l1Il1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 5865)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // The views are reset before the flow ends, and both calls run on the same thread in
            // this order.
            owner.resetViews();
            NotificationCleanGuideActivity.finishCleanFlow(owner, true);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked exception leave run without being declared or wrapped.
        throw (T) thrown;
    }
}
