/*
 * Hands one PushData to the owning ItemCallbackTask's callback and rethrows any exception from the
 * check or the delivery unchanged out of run(), so checked exceptions pass through Runnable.
 */
package app.push.dispatch;

import androidx.core.widget.CoreWidgetCheckC;

import com.king.launcher.customitem.PushData;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

class PushDataTask implements Runnable {
    final ItemCallbackTask owner;
    final PushData data;

    PushDataTask(ItemCallbackTask owner, PushData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            if (CoreWidgetCheckC.check(StringDecoder.decode(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            // Delivery comes after the check, so when the check returns true the callback never
            // receives the data.
            owner.callback.deliver(data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked, erased cast: the caught Throwable leaves as its own type, not wrapped.
        throw (T) thrown;
    }
}
