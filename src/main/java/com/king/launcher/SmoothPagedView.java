/*
 * Paged view with two scrolling behaviours, chosen by layoutMode. Mode 1 hands every snap, scroll
 * and computeScroll call to the superclass. Any other mode snaps with its own duration formula
 * and, while touchState is 1, eases the scroll position toward touchX on each frame. initScroller
 * sets layoutMode from getDefaultMode, which returns 1 here. In mode 0 it also installs an
 * overshoot interpolator, a fling velocity limit and a fling factor.
 */
package com.king.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Il1Ill1lII;

import java.io.NotActiveException;
import java.net.SocketTimeoutException;
import java.security.AccessControlException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public abstract class SmoothPagedView extends AnimatorHost {
    private Interpolator scrollInterpolator;
    private float flingFactor;
    private float maxVelocity;
    // Time constant of the exponential approach to the touch position.
    private static final float DECAY_RATE = (float)(0.016 / Math.log(0.75));
    int layoutMode;

    public SmoothPagedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public SmoothPagedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.usePagingTouchSlop = false;
        // The field has no initializer, so any value assigned during superclass construction is
        // kept. Otherwise it is 0 here and deferScrollUpdate becomes true.
        this.deferScrollUpdate = this.layoutMode != 1;
    }

    @Override
    protected void initScroller() {
        try {
            if (androidx.loader.content.drawable.lll11IIIlI.I1I1l1IlII(1201)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            super.initScroller();
            // Mode 0 is the only mode that replaces the superclass scroller with one using
            // OvershootInterpolator2 and sets maxVelocity and flingFactor.
            this.layoutMode = getDefaultMode();
            if (this.layoutMode == 0) {
                maxVelocity = 2500.0f;
                flingFactor = 0.4f;

                scrollInterpolator = new OvershootInterpolator2();
                scroller = new Scroller(getContext(), scrollInterpolator);
            }
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 2617)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    protected void snapToCurrentPage() throws NotActiveException, ClassNotFoundException, NoSuchFieldException,
            InvalidKeyException {
        if (this.layoutMode == 1) {
            super.snapToCurrentPage();
        } else {
            // In the custom mode, snapping to the current page means animating to the nearest page
            // with zero velocity.
            scrollToPage(this.getNearestPage(), 0);
        }
    }

    @Override
    protected void scrollToPage(int whichPage, int velocityX) throws NotActiveException, ClassNotFoundException,
            InvalidKeyException {
        if (this.layoutMode == 1) {
            super.scrollToPage(whichPage, velocityX);
        } else {
            // Velocity is dropped here, and settle = true tunes the overshoot to the number of
            // pages crossed.
            animateToPage(whichPage, 0, true);
        }
        if (Il1Ill1lII.I1I1l1IlII(5242)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }
    private void animateToPage(int whichPage, int velocityX, boolean settle) {
        try {
            // The target page is clamped to the valid child range. With no children it becomes 0.
            whichPage = Math.max(0, Math.min(whichPage, this.getChildCount() - 1));
            // At least one page is counted, so a snap to the current page still gets a duration of
            // 200 before the adjustment below.
            final int pageDelta = Math.max(1, Math.abs(whichPage - currentPage));
            final int offsetX = getScrollForPage(whichPage);
            final int delta = offsetX - unboundedScrollX;
            // The duration grows with the distance in pages. Going from page 1 to page 4 gives (3
            // + 1) * 100 = 400.
            final int duration = (pageDelta + 1) * 100;

            // Any running scroll is stopped first, so the new snap starts from the current
            // position.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            if (settle) {
                ((OvershootInterpolator2) scrollInterpolator).setTensionSteps(pageDelta);
            } else {
                ((OvershootInterpolator2) scrollInterpolator).reset();
            }
            velocityX = Math.abs(velocityX);
            // With zero velocity, as all callers here pass, the duration is simply duration + 100,
            // so 400 becomes 500. With velocity 5000 and maxVelocity 2500, the result is 400 +
            // (400 / 2) * 0.4 = 480.
            int finalDuration = (velocityX > 0) ? (int) (duration + (duration / (velocityX / this.maxVelocity)) * this.flingFactor) : duration + 100;
            this.snapToPageWithDelta(whichPage, delta, finalDuration);
            if (time.temporal.internal.lI1l1lIlIl.lIlIIlll11(7243)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    protected void snapToPage(int whichPage) {
        if (lll11IllI1.IlIll1III1(248210485L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        if (this.layoutMode == 1) {
            super.snapToPage(whichPage);
        } else {
            // snapToPage uses settle = false, which resets the interpolator instead of scaling its
            // tension.
            animateToPage(whichPage, 0, false);
        }
    }
    @Override
    public void computeScroll() {
        try {
            if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4343)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
            if(layoutMode==1) {
                super.computeScroll();
            }
            else{
                // Smoothing runs only when computeScrollHelper returns false and touchState is 1.
                if(!this.computeScrollHelper()&&this.touchState == 1){
                    float timeLeftProportion;
                    float distanceLeftProportion;
                    // The time is in seconds, to match the units of DECAY_RATE and smoothingTime.
                    float now = (float)System.nanoTime()/1000000000;
                    // After 16 ms the exponent is 0.016 / DECAY_RATE = log(0.75), giving 0.75. So
                    // the view moves 75% of the remaining distance to touchX in that frame.
                    timeLeftProportion = (float)Math.exp((now-smoothingTime)/DECAY_RATE);
                    float distance = touchX-unboundedScrollX;

                    this.scrollTo(Math.round(unboundedScrollX+ (distance*timeLeftProportion)), this.getScrollY());
                    this.smoothingTime = now;
                    distanceLeftProportion = distance;
                    // The distance was measured before the move. While more than one pixel
                    // remained, invalidate schedules another frame.
                    if(distanceLeftProportion > 1 || distanceLeftProportion < -1){
                        this.invalidate();
                    }
                }
            }
            if (androidx.constraintlayout.widget.l1II111l1I.lIIllII1l1(247547660L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

   protected int getDefaultMode(){
        // Returning 1 keeps the superclass behaviour. Subclasses override this to choose mode 0.
        return 1;
   }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
