/*
 * Runs a stepwise animation from a start value toward an end value and reports each frame to an
 * AnimationHost. After create builds an instance, setCallback must be called before animate.
 * animate picks the sign of the step, calls start and runs the first frame of an AnimationTicker,
 * which then re-posts itself on the handler. The ticker reads the running flag and step, and
 * cancel clears running so that the next queued frame stops.
 */
package ring.widget.anim;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyStoreException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

public class RingProgress {
    private static int defaultSpeed = 7;
    /**
     * Delay in milliseconds between frames, which AnimationTicker uses when posting the next
     * message.
     */
    static int frameDelay = 16;
    /**
     * Message tag that AnimationTicker and RunnableHandler share to mark frame messages.
     */
    static int maxProgress = 0x100;

    private int endValue;
    private int startValue;

    AnimationHost callback;

    boolean running = false;
    int step;

    private int speed = defaultSpeed;
    RunnableHandler handler = new RunnableHandler();

    private RingProgress() {
    }

    static RingProgress create() throws SocketTimeoutException {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7755)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        RingProgress progress = new RingProgress();
        if (Il1IIl1lII.lIIllII1l1(9836)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return progress;
    }

    RingProgress setCallback(AnimationHost callback) throws IllegalAccessException {
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 192829166L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        if (callback == null) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        this.callback = callback;
        return this;
    }

    void animate(int startValue, int endValue) throws KeyStoreException {
        this.running = true;
        this.startValue = startValue;
        this.endValue = endValue;

        // The size of the step comes from speed and its sign points toward endValue. For example,
        // speed 7 with start 0 and end 100 gives step 7, and with start 100 and end 0 gives step
        // -7.
        step = speed; // init default
        if (endValue > startValue)
            step = Math.abs(speed);
        else if (endValue < startValue)
            step = -Math.abs(speed);
        else {
            // Equal values need no animation, so the host gets finish without start and no frame
            // runs.
            this.running = false;
            this.callback.finish();
            return;
        }

        this.callback.start();

        // The first frame runs at once on the calling thread, and later frames arrive through the
        // handler.
        new AnimationTicker(this).run(); // starts animation loop in ticker

        if (lI1l1lIlIl.l1II1l1lll(210078912L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    // stops animation
    void cancel() {
        try {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10724)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            this.running = false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public void setSpeed(int speed) {
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // A zero or negative speed falls back to defaultSpeed, which is 7, so step is never zero.
        if (speed <= 0) this.speed = defaultSpeed;
        else this.speed = speed;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
