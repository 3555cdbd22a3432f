/*
 * Applies a fixed selected state to the image view of an image load task when run, so the state
 * change can be posted and executed later.
 */
package app.ads.loader2;

import java.io.UTFDataFormatException;
import java.net.UnknownHostException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class SelectRunnable implements Runnable {
    final ImageLoadTask holder;
    final boolean selected;

    SelectRunnable(ImageLoadTask holder, boolean selected) {
        this.holder = holder;
        this.selected = selected;
    }

    @Override
    public void run() {
        try {
            if (androidx.constraintlayout.widget.III111llIl_2.lIIllII1l1(192786953L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // The flag was captured at construction, so the view ends up with that value even if
            // selection changed before this ran.
            holder.imageView.setSelected(selected);
            if (lI1l1lIlIl.l1Ill1lll1(604634947L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
