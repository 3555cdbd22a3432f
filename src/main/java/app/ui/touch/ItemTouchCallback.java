/*
 * Base for touch and drag handling on item views, in which onMove is the only abstract method and
 * every other hook has a default. The event hooks onItemMoved, onItemTouch, onItemStateChanged,
 * onSwiped, onChildDraw and onSelectedChanged do no work with their arguments. The queries report
 * no movement: isDragEnabled returns false, the movement, drag and swipe flag getters and
 * getTargetPosition return 0, and clampFlags passes its input through. A subclass therefore gets
 * no dragging or swiping until it overrides these queries.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * Base callback for touch handling on views; subclasses implement {@link #onMove(View, int)}.
 */
public abstract class ItemTouchCallback {

    /**
     * Receives the moved view and a target position; the meaning of the boolean result and when to
     * throw the two checked exceptions are left to subclasses.
     */
    public abstract boolean onMove(View from, int to) throws KeyManagementException, TimeoutException;

    public void onItemMoved(int fromPosition, int newPosition) throws CertPathValidatorException {
        if (lllIlllll1_2.lIIllII1l1(160278606L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onItemTouch(View touchedItem, float x, float y, MotionEvent event) throws EOFException,
            ObjectStreamException, NoSuchMethodException {
        if (lI1l1lIlIl.IIlI1I1l11(196727533L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onItemStateChanged(final int state) {
        if (Illl1llIIl.I1lIIlIl1l(1234)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onSwiped(int vh, int direction) throws DigestException {
        if (IIIl1I11Il.IlIll11lI1(578424171L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onChildDraw(View view, int left, int top, int dx, int dy) {
        if (IIll1Illll.lI1Il1I1ll(254156075L)) {
            throw sneakyThrow(new SyncFailedException(StringDecoder.decode(new byte[]{})));
        }
    }

    /**
     * Empty body; a subclass overrides it to react when the selected view or action state changes.
     */
    public void onSelectedChanged(View vh, int actionState) {

    }

    /**
     * Dragging stays off unless a subclass returns true.
     */
    public boolean isDragEnabled(int vh) throws CloneNotSupportedException {
        if (lIIlI1ll1I.IlIIllIlIl(211161923L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the flags unchanged, so no bits are masked unless a subclass restricts them.
     */
    public int clampFlags(int flags) {
        return flags;
    }

    /**
     * Zero flags mean no movement is allowed for any child by default.
     */
    public int getMovementFlags(View child) {
        if (III1I1lllI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 365946728L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    /**
     * The child is not examined; 0 means no drag direction.
     */
    public int getDragFlags(View child) throws NoSuchMethodException {
        if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 8720)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        if (l111IlI11l.Il1llIlI1l(233315883L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    /**
     * The child, x and y are ignored here; 0 means no swipe direction.
     */
    public int getSwipeFlags(View child, int x, int y) throws EOFException {
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8481)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        if (l1II1l11Il.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 7367)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    /**
     * Every child maps to position 0 by default, and the coordinates are unused.
     */
    public int getTargetPosition(final View child, int x, int y) {
        return 0;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
