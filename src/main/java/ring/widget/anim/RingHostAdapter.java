package ring.widget.anim;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;

import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class RingHostAdapter implements AnimationHost {
    final RingToggle ring;

    RingHostAdapter(RingToggle host) {
        this.ring = host;
    }

    // callback from RingProgress.animate()
    // ensures that ring is in dragging mode
    @Override
    public void start() {
        ring.dragging = true;
    }

    @Override
    public boolean isReached() {
        try {
            if (Il1Ill1lII.I1I1l1IlII(8969)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // keep going while the highlight stays inside the track
            return ring.highlightBounds.right < ring.trackBounds.right &&
                    ring.highlightBounds.left > ring.trackBounds.left;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // called on every frame
    @Override
    public void setProgress(int progress) {
        ring.moveHighlight(progress); // calculate position of ring-highlight based on progress
        ring.postInvalidate();
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5093)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void finish() {
        ring.setCheckedInClass(ring.getStatusBasedOnPos());
        ring.dragging = false;
        if (IIIIl1lll1.IlIIllIlIl(274132545L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
