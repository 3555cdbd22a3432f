/*
 * ContentObserver that forwards each change notification to a ChangeListener. The listener field
 * is assigned after construction and must be set before the first onChange, or the call fails with
 * a NullPointerException that is rethrown.
 */
package app.badge;

import android.database.ContentObserver;

import androidx.collection.util.core.l1II1l11Il;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class ContentChangeObserver extends ContentObserver {
    ChangeListener listener;

    protected ContentChangeObserver() {
        // With a null Handler, onChange is called directly rather than posted to a looper.
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        try {
            // The listener runs before the guard, so a later throw still follows a delivered
            // notification.
            this.listener.onChanged();
            if (l1II1l11Il.I11111111I(StringDecoder.decode(new byte[]{}), 314293647L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
