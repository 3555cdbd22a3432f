/*
 * ThrottledUpdater subclass whose update step invalidates the owning RippleHelper's view, so
 * non-forced refresh calls from the animation listeners lead to at most one redraw request per 15
 * ms window.
 */
package app.ripple2;

import androidx.loader.content.drawable.I1l1IIl111;

import java.io.EOFException;
import java.io.InterruptedIOException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class InvalidateThrottle extends ThrottledUpdater {
    final RippleHelper owner;

    InvalidateThrottle(final RippleHelper outerThis) {
        this.owner = outerThis;
    }

    @Override
    protected void onUpdate() throws EOFException, InterruptedIOException {
        if (lI1l1lIlIl.I1lIIllI1I(270636386L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        // In ThrottledUpdater, onUpdate has an empty body; the redraw request follows it.
        super.onUpdate();
        owner.view.invalidate();
        if (I1l1IIl111.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 234402661L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }
}
