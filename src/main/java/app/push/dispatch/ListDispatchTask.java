/*
 * Runs a list of push data through the owning PushTaskRunner's listener once posted to the main
 * handler, and rethrows whatever deliverAll or the check throws, checked or not, unchanged out of
 * run().
 */
package app.push.dispatch;

import androidx.arch.core.internal.ArchInternalCheck;

import java.io.InvalidClassException;
import java.util.List;

import util.strings.text.StringDecoder;

class ListDispatchTask implements Runnable {
    final PushTaskRunner owner;
    final List items;

    ListDispatchTask(PushTaskRunner owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            owner.listener.deliverAll(items);
            if (ArchInternalCheck.check(8270)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
