/*
 * A ShortcutIconView that holds the state the two theme listeners drive: a list of Nodes, the
 * current ValueAnimator and an animating flag. isDesktopItem empties the node list and requests a
 * redraw. initPaints cancels an animator that is running. Each Node turns an animation time into a
 * delta and an alpha through update.
 */
package com.king.launcher.customitem;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.ShortcutIconView;

import java.security.NoSuchProviderException;
import java.util.List;

import util.strings.text.StringDecoder;

public class ThemeAnimationView extends ShortcutIconView {
    /**
     * May be null; isDesktopItem checks for null, but ThemeAnimationUpdateListener iterates this
     * list directly, so it must be set before such an animator runs.
     */
    List<Node> nodes;
    private Paint paint = new Paint();
    private int pulseRange = 0;
    private int padding = 0;
    private Rect bounds = new Rect();
    ValueAnimator animator = null;
    boolean animating = false;

    public ThemeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    final void isDesktopItem() {
        if (nodes != null) {
            nodes.clear();
        }
        invalidate();
        if (llIIl1IIII.IlIIllIlIl(5351)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void initPaints() throws NoSuchProviderException {
        if (l1II1l11Il.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        // If a ThemeAnimationListener is attached, cancel runs its onAnimationCancel, which also
        // clears the node list.
        if (animating && animator != null) {
            animator.cancel();
            animator = null;
        }
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 5339)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void initialize() {
        if (l111IlI11l.I1I1l1IlII(175236454L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public static class Node {
        private boolean finished;
        private float offset;
        private int delta;
        private int duration;
        private int alpha;

        public void finish() {
            finished = true;
        }

        public void update(float time) {
            // With offset 0.25 and time 1.5, elapsed is 0.25, delta is a quarter of duration, and
            // 1 - 0.25 = 0.75 is capped to 0.5, giving alpha 127. At time 2.0, elapsed is 0.75 and
            // alpha is 63. So alpha holds at 127 for the first half of each cycle and then falls
            // toward 0.
            float elapsed = (time - offset) % 1;
            delta = (int) (duration * elapsed);
            elapsed = 1 - elapsed;
            if (elapsed > 0.5f) {
                elapsed = 0.5f;
            }
            alpha = (int) (elapsed * 255);
        }

        public boolean isFinished() {
            return finished;
        }

        public float getOffset() {
            float of = offset;
            // When this predicate returns true, the node reports an offset of 0 instead of its
            // stored value.
            if (IIll1Illll.llIlIIlIII(245785878L)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                of = 0;
            }
            return of;
        }
    }
}
