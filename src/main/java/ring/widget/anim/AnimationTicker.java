/*
 * Drives one frame of a RingProgress animation on each call to run, and re-posts itself through
 * the owner's handler so that frames keep coming about every frameDelay milliseconds. Each frame
 * passes the owner's step to the host through setProgress, then asks isReached whether to go on.
 * When isReached returns false, the owner is cancelled and the host is told to finish. The owner's
 * running flag is shared state, and clearing it stops the loop at the next frame.
 */
package ring.widget.anim;

import android.os.Message;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.io.NotActiveException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

class AnimationTicker implements Runnable {
    final RingProgress owner;

    AnimationTicker(RingProgress owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Once cancel has cleared running, a frame message still in the queue does nothing, so the
        // loop ends without finish being called a second time.
        if (!owner.running) return;

        checkState();

        owner.callback.setProgress(owner.step);

        if (owner.callback.isReached()) {
            scheduleNext();
        } else {
            owner.cancel();
            owner.callback.finish();
        }
    }

    private void checkState() {
        if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2728)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void scheduleNext() {
        try {
            if (IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 245751584L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            Message msg = owner.handler.obtainMessage();
            // RunnableHandler runs only messages whose what equals maxProgress, so this tag must
            // match its check.
            msg.what = RingProgress.maxProgress;
            // The ticker is the message's payload, and RunnableHandler runs it to produce the next
            // frame.
            msg.obj = this;

            owner.handler.sendMessageDelayed(msg, RingProgress.frameDelay);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
