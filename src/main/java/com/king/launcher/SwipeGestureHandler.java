/*
 * Turns horizontal swipes into movement of a left and right panel, then animates them to rest.
 * onInterceptTouch records the down point and claims the gesture once the move passes touch slop
 * in the allowed direction. onTouch then shifts both panels with offsetPanels and, on release,
 * calls animateSettle, which chooses the outcome from velocity and distance and starts a
 * ValueAnimator. Calls share the down coordinates, dragState, the settling flag and a
 * VelocityTracker that is created on down and recycled on release.
 */
package com.king.launcher;

import app.device.state.AnimatorUtils;
import app.pager.PagerContainer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;

import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class SwipeGestureHandler {
    static final String tag = StringDecoder.decode(new byte[]{});
    private static boolean enabledFlag = false;
    /**
     * Base settle time in milliseconds, fixed at 600 by the constructor.
     */
    private final int animDurationMs;
    /**
     * Pointer id saved on ACTION_DOWN, used to read that pointer's X velocity on release.
     */
    private int activePointerId;
    /**
     * Minimum distance in pixels (25 dp) a fast release must cover before computeFlingDirection
     * treats it as a fling.
     */
    private int edgeThreshold;
    /**
     * Finger X net of touch slop (downX minus the panel offset); animateSettle uses it as the
     * current position.
     */
    private float dragOffset;
    /**
     * Upper bound in px/s passed to computeCurrentVelocity, taken from ViewConfiguration.
     */
    private int maxFlingVelocity;
    /**
     * Cap of 600 ms applied to the computed settle time.
     */
    private final int maxSettleDuration;
    private PanelSide leftPanel;
    private PanelSide rightPanel;
    private int touchSlop;
    /**
     * 400 dp in pixels; the constructor also copies it into flingVelocity.
     */
    private int openThreshold;
    private Context context;
    private Interpolator interpolator;
    /**
     * Speed in px/s above which a release counts as a fling rather than a slow drag.
     */
    private int flingVelocity;
    private VelocityTracker velocityTracker;
    /**
     * Each animator started by animateSettle is added here so cancelAnimations can reach it.
     */
    private Set<Animator> runningAnimators;

    /**
     * -1 until the first ACTION_DOWN records the real point.
     */
    private float downX = -1.0f;
    private float downY = -1.0f;
    /**
     * True from ACTION_DOWN until the first handled move or the release; tells the release path
     * whether dragOffset still has to be computed.
     */
    private boolean tracking;
    /**
     * 0 means no drag, 1 a leftward drag claimed while visible, and 2 a rightward drag claimed
     * while hidden.
     */
    int dragState = 0;
    /**
     * Set to true by animateSettle; while it stays true, further animateSettle calls do nothing.
     */
    boolean settling = false;

    public boolean getSettling() {
        try {
            boolean settling = this.settling;
            if (IlIllI1lIl.I1I1l1IlII(2682)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return settling;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setSettling(boolean x) {
        try {
            this.settling = x;
            if (I11I1ll1l1.I111l1l1l1(272773982L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setDragState(int dragState) {
        this.dragState = dragState;
    }

    /**
     * Busy when a drag is claimed or a settle animation is under way.
     */
    public boolean isActive() {
        return this.settling || this.dragState != 0;
    }

    public int getDragState() {
        return this.dragState;
    }

    /**
     * Runs once when a drag is claimed: the right panel is scrolled to offset 0, then the left
     * panel is told it is opening, with z passed through as the visible flag.
     */
    public void collapse(boolean z) {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.IlI1lIllIl(6605)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            this.rightPanel.onPanelScrolled(z, 0);
            this.leftPanel.onPanelOpening(z);
            if (androidx.arch.core.internal.lI1l1lIlIl.I11111111I(9489)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs on release of a claimed drag. The left panel is revalidated only when it is a
     * PagerContainer.
     */
    public void onScrollProgress(float f, float f2) {
        try {
            if (l1II1l11Il.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1278157911L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (this.leftPanel instanceof PagerContainer) {
                ((PagerContainer) this.leftPanel).validate();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Keeps the two panels one screen width apart. With width 1080 and i = 200: if z is true, left
     * gets 200 and right gets -880; if false, left gets 1280 and right gets 200.
     */
    public void offsetPanels(int i, boolean z) {
        try {
            int leftOffset;
            int rightOffset;
            if (z) {
                leftOffset = i;
                rightOffset = -DeviceInfo.getScreenWidth() + i;
            } else {
                leftOffset = DeviceInfo.getScreenWidth() + i;
                rightOffset = i;
            }
            this.leftPanel.onPanelScrolled(z, leftOffset);
            this.rightPanel.onPanelScrolled(z, rightOffset);
            if (l11IIl1l11.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 414716647L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Both panels get onPanelOpened before the optional callback runs.
     */
    public void settle(boolean z, SettleCallback settleCallback) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(9444)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            this.leftPanel.onPanelOpened(z);
            this.rightPanel.onPanelOpened(z);
            if (settleCallback != null) {
                settleCallback.onSettled();
            }
            if (IIIIlIll1l.lIIllII1l1(5616)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void finishSettle(boolean z, boolean z2, SettleCallback callback) throws CharConversionException,
            EOFException, InterruptedIOException, StreamCorruptedException, UTFDataFormatException,
            UnsupportedEncodingException, InstantiationException, InterruptedException, NoSuchFieldException,
            NoSuchMethodException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownServiceException, InvalidAlgorithmParameterException, KeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertPathBuilderException,
            CertPathValidatorException, CertificateEncodingException, CertificateExpiredException,
            CertificateNotYetValidException, BrokenBarrierException, TimeoutException {
        // Both panels are closed, left then right, before the optional callback runs.
        this.leftPanel.onPanelClosed(z, z2);
        this.rightPanel.onPanelClosed(z, z2);
        if (callback != null) {
            callback.onSettled();
        }
        if (I1111IlIlI.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 290547938L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    /** False while the overlay's own content takes the touches: no swipe starts. */
    private boolean touchEnabled = true;

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Returns true only once a drag has been claimed. ACTION_DOWN resets the drag state and
     * returns false, so child views still get the down.
     */
    public boolean onInterceptTouch(MotionEvent event, boolean visible) {
        try {
            if (!touchEnabled) {
                return false;
            }
            if (IIlII1IIll.I1lIIlIl1l(9981)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Once a drag is claimed, every later move in the gesture is intercepted.
                    if (this.dragState != 0) {
                        if (androidx.collection.util.core.lI1l1lIlIl.l1lllII1I1(6722)) {
                            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
                        }
                        return true;
                    }

                    float dx = event.getX() - this.downX;
                    float dy = event.getY() - this.downY;

                    // When visible, only a leftward move claims the drag; when hidden, only a
                    // rightward one. The move must be more horizontal than vertical and at least
                    // touchSlop long. Example: slop 24, dx -30, dy 10 while visible gives
                    // dragState 1.
                    if (visible) {
                        if (dx < 0.0f && Math.abs(dx) > Math.abs(dy) && Math.abs(dx) >= this.touchSlop) {
                            this.dragState = 1;
                            collapse(visible);
                            return true;
                        }
                    } else {
                        if (dx > 0.0f && Math.abs(dx) > Math.abs(dy) && Math.abs(dx) >= this.touchSlop) {
                            this.dragState = 2;
                            collapse(visible);
                            return true;
                        }
                    }
                }
                // Actions other than down and a qualifying move are never intercepted.
                return false;
            } else {
                this.dragState = 0;
                this.downX = event.getX();
                this.downY = event.getY();
                // The tracker is reused across gestures; clearing it keeps the previous gesture's
                // motion out of the new velocity.
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                } else {
                    this.velocityTracker.clear();
                }
                this.velocityTracker.addMovement(event);
                // Only the first pointer's id is kept, so velocity is read for that pointer alone.
                this.activePointerId = event.getPointerId(0);
                this.tracking = true;
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * MOVE shifts the panels during a claimed drag. UP, CANCEL and POINTER_UP take the release
     * path below, and any other action returns false.
     */
    public boolean onTouch(MotionEvent event, boolean visible) {
        float rawX = event.getX();
        int action = event.getAction();

        if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_MOVE) {
                if (action != MotionEvent.ACTION_CANCEL && action != MotionEvent.ACTION_POINTER_UP) {
                    return false;
                }
            } else {
                if (this.dragState == 0) {
                    return false;
                }

                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                }

                this.tracking = false;

                int offsetX;
                // Slop is subtracted so the offset starts at 0 where the drag was claimed. State
                // 1: downX 900, x 600, slop 24 gives max(0, 276) = 276. State 2: downX 100, x 400
                // gives min(0, -276) = -276.
                if (this.dragState == 1) {
                    offsetX = Math.max(0, (int) (this.downX - rawX - this.touchSlop));
                } else {
                    offsetX = Math.min(0, (int) (this.downX - rawX + this.touchSlop));
                }

                // With the state 1 numbers, dragOffset = 900 - 276 = 624.
                this.dragOffset = this.downX - offsetX;
                offsetPanels(offsetX, visible);
                if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 209006954L)) {
                    throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
        }

        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
        }

        if (this.dragState != 0) {
            onScrollProgress(event.getRawX(), event.getRawY());

            // If no move was handled since down, dragOffset is worked out here from the release
            // point with the same formulas as the move path.
            if (this.tracking) {
                int raw = Math.min(0, (int) (this.downX - rawX + this.touchSlop));

                if (this.dragState == 1) {
                    raw = Math.max(0, (int) (this.downX - rawX - this.touchSlop));
                }

                this.dragOffset = this.downX - raw;
                this.tracking = false;
            }

            // distance inside animateSettle is dragOffset - downX, which equals minus the panel
            // offset: zero or less for state 1 and zero or more for state 2.
            animateSettle(this.downX, this.dragOffset, visible, false, null);
        } else if (!this.settling) {
            this.dragState = 0;
        }

        // The tracker is recycled after every release, so the next ACTION_DOWN obtains a new one.
        if (this.velocityTracker != null) {
            try {
                this.velocityTracker.recycle();
            } catch (Exception ignored) {}
            this.velocityTracker = null;
        }

        // A claimed drag consumes the release event.
        return this.dragState != 0;
    }

    /**
     * Does nothing while settling is true. velocityOnly skips the velocity read and makes
     * openingPanel false.
     */
    public void animateSettle(float startX, float currentX, boolean visible, boolean velocityOnly, SettleCallback settleCallback) {
        if (androidx.core.widget.ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 230476524L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        if (!this.settling) {
            int screenWidth = DeviceInfo.getScreenWidth();
            this.settling = true;

            int distance = (int) (currentX - startX);
            int absDistance = Math.abs(distance);
            int duration;

            float velocity = 0.0f;

            if (!velocityOnly && this.velocityTracker != null) {
                // Units of 1000 give pixels per second, capped at maxFlingVelocity.
                this.velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                velocity = this.velocityTracker.getXVelocity(this.activePointerId);
            }

            // openingPanel is true when computeFlingDirection returns 0, which means no fling and
            // less than 60% of the screen covered.
            int flingDirection = computeFlingDirection(velocity, distance, screenWidth);
            boolean openingPanel = flingDirection == 0;

            if (velocityOnly) {
                openingPanel = false;
            }

            int targetOffset;

            // With screen width 1080 and absDistance 276, targetOffset is 276 when openingPanel is
            // true and 804 otherwise.
            if (openingPanel) {
                targetOffset = absDistance;
            } else {
                targetOffset = screenWidth - absDistance;
            }

            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setInterpolator(this.interpolator);
            // The update listener gets openingPanel, visible and absDistance; the completion
            // listener also gets the callback and velocityOnly.
            animator.addUpdateListener(new SlideAnimatorUpdateListener(this, openingPanel, visible, absDistance));
            animator.addListener(new AnimationCompletionListener(this, openingPanel, visible, settleCallback, velocityOnly));

            if (openingPanel) {
                duration = this.animDurationMs;
            } else {
                duration = (this.animDurationMs * Math.abs(targetOffset)) / DeviceInfo.getWindowWidth(this.context);
            }

            float durationNew = Math.abs(velocity);

            if (durationNew > 0.0f) {
                int windowWidth = DeviceInfo.getWindowWidth(this.context);
                duration = Math.round(Math.abs(((float) windowWidth - absDistance) / durationNew) * 1000.0f) * 4;
            }

            duration = Math.min(duration, this.maxSettleDuration);

            // The computed duration is not applied; a fixed duration is used.
            animator.setDuration(350);
            animator.start();

            // Kept so that cancelAnimations can reach this animator later.
            this.runningAnimators.add(animator);
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 5045)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Returns 0, -1 or 1. Only the speed of the velocity matters, not its sign. A fast release
     * needs more than edgeThreshold of travel; a slow one needs at least 60% of screen width.
     * Example: width 1080, slow, distance -700 gives ratio 0.648 and so 1; fast with edgeThreshold
     * 50 and distance 40 gives 0.
     */
    private int computeFlingDirection(float velocity, int distance, int screenWidth) {
        try {
            if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 416777473L)) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
            if (distance == 0) {
                return 0;
            }
            if (Math.abs(velocity) > this.flingVelocity) {
                if (distance > this.edgeThreshold) {
                    return -1;
                }
                if (distance < -this.edgeThreshold) {
                    return 1;
                }
            } else {
                float ratio = (Math.abs(distance) * 1.0f) / screenWidth;
                if (ratio >= 0.6f) {
                    return distance > 0 ? -1 : 1;
                }
            }
            if (androidx.loader.content.drawable.lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes every animator started by animateSettle to AnimatorUtils.cancelAll.
     */
    public void cancelAnimations() {
        AnimatorUtils.cancelAll(this.runningAnimators);
    }

    /**
     * Replaces the anchor used by the offset math in onTouch and by animateSettle's startX.
     */
    public void setDownX(float downX) throws UnrecoverableKeyException {
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        this.downX = downX;
        if (I11IIlIll1.I1lIIlIl1l(185400168L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The dp values scale with density: at 2.75, openThreshold and flingVelocity become 1100 and
     * edgeThreshold becomes 68. touchSlop starts at -1 and is replaced by the scaled system touch
     * slop.
     */
    public SwipeGestureHandler(Context context, PanelSide left, PanelSide right) {
        this.animDurationMs = 600;
        this.maxSettleDuration = 600;
        this.downX = -1.0f;
        this.downY = -1.0f;
        this.dragState = 0;
        this.settling = false;
        this.touchSlop = -1;
        this.velocityTracker = null;

        this.context = context;
        this.leftPanel = left;
        this.rightPanel = right;

        float density = context.getResources().getDisplayMetrics().density;
        this.openThreshold = (int) (density * 400.0f);
        // A DecelerateInterpolator with factor 2 follows 1 - (1 - t)^4, so the motion slows
        // sharply toward the end.
        this.interpolator = new DecelerateInterpolator(2.0f);

        this.touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop();
        this.flingVelocity = this.openThreshold;

        this.maxFlingVelocity = ViewConfiguration.get(this.context).getScaledMaximumFlingVelocity();
        this.edgeThreshold = (int) (density * 25.0f);

        this.runningAnimators = new HashSet<>();
    }

    // Rethrows any throwable unchanged, including checked exceptions not declared by the caller.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
