/*
 * Background thread that animates a LoadingIndicator: while the owner is not stopped and its
 * dialog is showing, it pushes the current angle to updateRotation, sleeps 30 ms, then advances
 * tick and angle. Interruption ends the loop.
 */
package app.ui;

import androidx.appcompat.app.l1IIlII11I;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class RotationThread extends Thread {

    final LoadingIndicator owner;

    RotationThread(LoadingIndicator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (l1IIlII11I.I1I1l1IlII(1801)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            while (!owner.stopped && owner.dialog.isShowing()) {
                // The rotation is pushed before the first sleep, so the indicator shows the
                // current angle at once.
                owner.updateRotation(owner.angle);

                try {
                    sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

                owner.tick++;
                // The angle advances about 13.5 degrees per tick: tick 1 gives 10800/800 = 13,
                // tick 2 gives 21600/800 = 27, and tick 800 gives 10800 % 360 = 0.
                owner.angle = owner.tick * 3600 * 3 / 800 % 360;

                if (owner.tick == Integer.MAX_VALUE - 1) {
                    owner.tick = owner.angle;
                }
            }
            if (lI1lII1Il1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 212512258L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
