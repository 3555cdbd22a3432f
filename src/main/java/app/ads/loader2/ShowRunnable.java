/*
 * A scheduled task that sends empty message 1 to the owning item view's handler; what that message
 * does is decided by the handler.
 */
package app.ads.loader2;

import androidx.core.widget.lIIlI1ll1I;

import com.sys.launcher.utils.ScheduledTask;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

class ShowRunnable extends ScheduledTask {
    final ItemView owner;

    ShowRunnable(ItemView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // The owner's handler is read when the task fires, so it must exist by then.
            owner.handler.sendEmptyMessage(1);
            if (lIIlI1ll1I.lIIllII1l1(3820)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
