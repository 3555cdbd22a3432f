/*
 * Restarts loading for its PageLoader by calling startLoad when run, and does nothing once the
 * owner has been stopped.
 */
package app.net.json;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.widget.lIIlI1ll1I;

import util.strings.text.StringDecoder;

class LoadRunnable implements Runnable {
    final PageLoader owner;

    LoadRunnable(PageLoader owner2) { this.owner = owner2; }

    @Override
    public void run() {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9871)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        } else if (this.owner.mIsStop) {
            if (!Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6393)) {
                return;
            }
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        } else {
            this.owner.startLoad();
        }
    }
}
