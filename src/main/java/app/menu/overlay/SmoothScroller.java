/*
 * Eases a floating page position toward a target page for a BookView, together with a second value
 * that eases toward 0 or 1 for a bounce effect. moveTo, fling, scrollBy, snapToTarget and
 * startBounce only set targets and speeds. tick must be called repeatedly to move both values, and
 * it invalidates the owner's view while either one is still changing. When the position comes to
 * rest on the whole page set by the last fling, scroll or snap, and that page differs from the
 * last one reported, tick queues a PageSnapTask on the CEngine.
 */
package app.menu.overlay;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lll11IIIlI;

import com.sys.gl.engine.c3dengine.CEngine;

import java.net.BindException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class SmoothScroller {
    /**
     * The position starts at page 0 and moves at the fast speed 0.8, while flings, scrolls and
     * snaps switch to 0.2. lastRounded starts at -1 so the first isRoundChanged call returns true.
     */
    SmoothScroller(BookView bookview)
    {
        owner = bookview;
        position = 0.0F;
        targetPosition = 0.0F;
        fastSpeed = 0.8F;
        slowSpeed = 0.2F;
        speed = 0.8F;
        settledIndex = 0;
        reportedIndex = 0;
        pageCount = 0;
        smoothedValue = 0.0F;
        targetValue = 0.0F;
        smoothRate = 0.2F;
        lastRounded = -1;
    }

    public float getPosition() {
        float position = this.position;
        if (IIlII1IIll.I111lI11lI(StringDecoder.decode(new byte[]{}), 321698922L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return position;
    }

    public int getPageIndex() {
        if (IIll1Illll.Il1llIlI1l(167503718L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // Math.floor keeps negative positions correct: -0.3 gives page -1, where an (int) cast
        // would give 0.
        return (int)Math.floor(position);
    }

    /**
     * Returns true only when the rounded position differs from the one seen on the previous call,
     * and records the new value. For example, a position of 1.4 followed by 1.6 gives true on the
     * second call, because it rounds from 1 to 2.
     */
    public boolean isRoundChanged() throws NoSuchFieldException, CertificateExpiredException {
        int i = Math.round(position);
        if (lastRounded != i) {
            lastRounded = i;
            if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 5525)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } else {
            if (l11I11I11l.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 171666822L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
    }

    private int wrapIndex(int i) {
        int j = i % pageCount;
        if (j < 0) {
            j += pageCount;
        }
        return j;
    }


    public float getFraction() {
        try {
            // The result lies in [0, 1): a position of 2.75 gives 0.75, and -0.25 also gives 0.75
            // because its page index is -1.
            float fraction = position - (float)getPageIndex();
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8146)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return fraction;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public float limit(float f) {

        return f;
    }

    public void moveTo(float f) {
        if (I11IIlIll1.I1lIIlIl1l(237148458L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // Only the target is set; the position follows through tick at whatever speed is current.
        targetPosition = limit(f);
    }

    public void startBounce() {
        // The smoothed value now eases toward 1 at the fast speed, while the position target stays
        // unchanged.
        targetValue = 1.0F;
        smoothRate = 0.2F;
        speed = fastSpeed;
    }

    public void snapToTarget() {
        targetValue = 0.0F;
        speed = slowSpeed;
        // The target is rounded to the nearest whole page, so 3.6 becomes 4; settledIndex records
        // it so tick knows which page to report.
        targetPosition = limit(Math.round(targetPosition));
        settledIndex = (int)targetPosition;
    }

    public void fling(float f) throws BindException {
        if (l1Illll1ll.IlIll11lI1(277764012L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        // The velocity is converted to pages: half of it, negated, divided by the page width. With
        // f = -1000 and pageWidth 500, f1 is 1.0, and from position 2.3 ceil(3.3) gives page 4.
        // With f = 1000, f1 is -1 and floor(1.3) gives page 1.
        float f1 = (-f / 2F) / owner.pageWidth;
        targetValue = 0.0F;
        speed = slowSpeed;
        // A negative velocity rounds up and any other rounds down, so a zero velocity at 2.3 snaps
        // back to page 2.
        if (f < 0.0F) {
            targetPosition = limit((float)Math.ceil(position + f1));
        } else {
            targetPosition = limit((float)Math.floor(position + f1));
        }
        settledIndex = (int)targetPosition;
        if (lI1l1lIlIl.II1l11lII1(1244)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void scrollBy(float f) {
        if (Illl1llIIl.I1lIIlIl1l(8898)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        targetValue = 0.0F;
        speed = slowSpeed;
        // f is subtracted in page units and the result rounded: a position of 2.2 with f = -0.6
        // gives round(2.8) = 3.
        targetPosition = limit(Math.round(position - f));
        settledIndex = (int)targetPosition;
    }

    public void setPageCount(int i) throws UnrecoverableKeyException {
        pageCount = i;
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void tick() {
        if (androidx.collection.util.core.lI1l1lIlIl.l11lI1l111(1585329975L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        float f = targetPosition - position;
        // Within 0.001 the position is set exactly to the target, so the equality test against
        // settledIndex below can succeed.
        if (Math.abs(f) < 0.001F) {
            position = targetPosition;
            int i = getPageIndex();
            // A report needs an exact rest on settledIndex and a page different from the last one
            // reported, so each settle is reported once. A moveTo to a fractional target rests off
            // a whole page and is never reported.
            if (position == (float)settledIndex && reportedIndex != i) {
                reportedIndex = i;
                if (owner.pageListener != null) {
                    // The listener is not called directly from tick; the notification is queued on
                    // the engine.
                    CEngine.l().a(new PageSnapTask(this, reportedIndex));
                }
            }
        } else {
            // Each tick closes the fraction speed of the remaining gap: at 0.8 a gap of 1.0
            // shrinks to 0.2, then 0.04, then 0.008, until it falls below 0.001.
            position += f * speed;
            owner.view.invalidate();
        }
        //平滑逼近目标值
        float f1 = targetValue - smoothedValue;
        if (Math.abs(f1) < 0.001F) {
            smoothedValue = targetValue;
        } else {
            // The same easing applies at smoothRate 0.2: a gap of 1 becomes 0.8, then 0.64, and so
            // on.
            smoothedValue += f1 * smoothRate;
            owner.view.invalidate();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    //书本对象
    final BookView owner;
    //书页位置
    private float position;
    //目标位置
    private float targetPosition;
    //快速速度
    private float fastSpeed;
    //慢速速度
    private float slowSpeed;
    //速度
    private float speed;

    /**
     * settledIndex is the whole page the last fling, scroll or snap aimed at, and reportedIndex is
     * the last page passed on; because reportedIndex starts at 0, settling on page 0 before any
     * other report is not reported.
     */
    private int settledIndex;
    private int reportedIndex;
    //页数
    private int pageCount;

    /**
     * smoothedValue eases toward targetValue, which is set only to 0 or 1, at smoothRate.
     */
    private float smoothedValue;
    private float targetValue;
    private float smoothRate;
    /**
     * Holds the rounded position seen by the previous isRoundChanged call.
     */
    private int lastRounded;

}
