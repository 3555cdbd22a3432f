/*
 * A full-screen GL overlay that plays a staged image hint and waits for a two-finger upward swipe.
 * onFinishInflate binds the content layout and five images, registers a layout listener and
 * creates a tap detector. show() resets the touch flags and starts the hint animation, building it
 * on the first call made after the view has a width. onTouchEvent either fires triggerSwipeAction,
 * which deactivates the launcher state and reports success to the listener, or opens a reusable
 * confirm dialog when the touch ends without a swipe. The flags actionTriggered and finished block
 * touch handling between these outcomes and are cleared by show() and resetTouchState().
 */
package app.ui.dialog2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III111I111;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.ResultData;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.KeyStoreException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class SwipeOverlayLayout extends GLRelativeLayout {
    // 触摸滑动相关
    private GestureDetector gestureDetector;
    /**
     * Y of pointer 0 when the two-finger gesture was anchored; each later move measures its delta
     * against it.
     */
    private float firstTouchY;
    private float secondTouchY;
    /**
     * True once both anchors are recorded for the current gesture; until then a two-pointer move
     * records anchors instead of measuring.
     */
    private boolean touchStarted;
    /**
     * Defaults to false, so until setSwipeEnabled(true) is called every touch is consumed and
     * neither the swipe nor the dialog fires.
     */
    private boolean swipeEnabled;

    // 触发回调接口
    ResultData listener;

    // UI控件
    private GLRelativeLayout contentLayout;
    private GLImageView topLeftImage;
    private GLImageView topRightImage;
    private GLImageView leftImage;
    private GLImageView rightImage;
    GLImageView centerImage;

    // 对话框
    AnimatedPopup dialog;
    /**
     * Set when the current gesture has produced a dialog or a swipe; while true, onTouchEvent
     * ignores input, and show() clears it.
     */
    boolean actionTriggered;

    // 动画效果
    AnimatorSet animatorSet;
    float offsetY;
    /**
     * Set after a successful swipe so no second action fires; only resetTouchState() clears it.
     */
    boolean finished;

    /**
     * Only the inflation constructor exists; child views stay null until onFinishInflate binds
     * them.
     */
    public SwipeOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The stored listener is the one notifyResult and triggerSwipeAction call; null is accepted
     * and makes both skip the callback.
     */
    public void setListener(ResultData listener) throws InvalidObjectException {
        if (IIIIl1lll1.I111l1l1l1(462041343L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        this.listener = listener;
        if (lII11l1Il1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 236131063L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
    public void setSwipeEnabled(boolean enabled){
        swipeEnabled = enabled;
    }
    /** Shows the overlay and plays its swipe hint (again, once it has been laid out). */
    public void show() {
        setVisibility(VISIBLE);
        resetTouchState();
        this.actionTriggered = false;
        // Before the first layout pass getWidth() is 0, so no animator is built here and a later
        // call to show() builds it.
        if (this.animatorSet == null && getWidth() > 0) {
            playEntryAnimation();
        }
        // A set that is already running is left alone, so repeated show() calls do not restart the
        // hint midway.
        if (this.animatorSet != null && !this.animatorSet.isRunning()) {
            this.animatorSet.start();
        }
    }

    /** Hides the overlay: its swipe hint stops and its confirm dialog closes. */
    public void hide() {
        // The field is cleared before cancel(), so listeners reached synchronously by the cancel
        // see no animator, and the next show() builds a fresh set.
        AnimatorSet running = this.animatorSet;
        this.animatorSet = null;
        if (running != null) {
            running.cancel();
        }
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        setVisibility(GONE);
    }

    /**
     * Unlike show() and hide(), this only toggles visibility and leaves the animation, touch flags
     * and dialog as they are.
     */
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Dropping the dialog reference makes the next showDialog() build a new dialog; clearing each
     * drawable's callback detaches it from its image view before the image is cleared.
     */
    public void releaseResources() {
        try {
            if (this.animatorSet != null && this.animatorSet.isRunning()) {
                this.animatorSet.cancel();
            }
            this.animatorSet = null;
            if (this.dialog != null) {
                this.dialog.dismiss();
                this.dialog = null;
            }
            if (this.centerImage != null) {
                if (this.centerImage.getDrawable() != null) {
                    this.centerImage.getDrawable().setCallback(null);
                    this.centerImage.setImageDrawable(null);
                }
                this.centerImage.setImageBitmap(null);
            }
            if (this.leftImage != null) {
                if (this.leftImage.getDrawable() != null) {
                    this.leftImage.getDrawable().setCallback(null);
                    this.leftImage.setImageDrawable(null);
                }
                this.leftImage.setImageBitmap(null);
            }
            if (this.rightImage != null) {
                if (this.rightImage.getDrawable() != null) {
                    this.rightImage.getDrawable().setCallback(null);
                    this.rightImage.setImageDrawable(null);
                }
                this.rightImage.setImageBitmap(null);
            }
            if (this.topLeftImage != null) {
                if (this.topLeftImage.getDrawable() != null) {
                    this.topLeftImage.getDrawable().setCallback(null);
                    this.topLeftImage.setImageDrawable(null);
                }
                this.topLeftImage.setImageBitmap(null);
            }
            if (this.topRightImage != null) {
                if (this.topRightImage.getDrawable() != null) {
                    this.topRightImage.getDrawable().setCallback(null);
                    this.topRightImage.setImageDrawable(null);
                }
                this.topRightImage.setImageBitmap(null);
            }
            if (l11IIl1l11.IlIIllIlIl(8624)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With no listener set this does nothing; success and failure go to separate callbacks.
     */
    public void notifyResult(boolean success) {
        if (this.listener != null) {
            if (success) {
                this.listener.onSuccess();
            } else {
                this.listener.onFailure();
            }
        }
    }

    /**
     * Clears the anchors and the finished flag but not actionTriggered, which only show() and the
     * swipe path clear.
     */
    public void resetTouchState() {
        this.firstTouchY = 0.0f;
        this.secondTouchY = 0.0f;
        this.touchStarted = false;
        this.finished = false;
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException, InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        // Each id that is not found leaves its field null; releaseResources() and resetViewState()
        // check every one before use.
        this.contentLayout = findViewById(R.id.zy);
        this.centerImage = findViewById(R.id.zs);
        this.leftImage = findViewById(R.id.zz);
        this.rightImage = findViewById(R.id.a00);
        this.topLeftImage = findViewById(R.id.zw);
        this.topRightImage = findViewById(R.id.zx);
        getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this));
        // The detector is fed every event at the top of onTouchEvent, before the guards that can
        // ignore the event.
        this.gestureDetector = new GestureDetector(getContext(), new TapGestureListener(this));
    }

    /**
     * Builds the hint but does not start it; show() starts it. With the 300 ms set delay, the top
     * and center images fade in over 300–800 ms, the side images fade in at 1200–1500 ms, the
     * content slides up at 900–1800 ms, the sides fade out at 1500–2100 ms, and the top and center
     * fade out at 1800–2300 ms.
     */
    final void playEntryAnimation() {
        try {
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 1941)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            ValueAnimator topLeftFadeIn = createFadeAnimator(this.topLeftImage, true, 400, 0);
            ValueAnimator topRightFadeIn = createFadeAnimator(this.topRightImage, true, 400, 0);
            ValueAnimator centerFadeIn = createFadeAnimator(this.centerImage, true, 500, 0);
            ValueAnimator leftFadeIn = createFadeAnimator(this.leftImage, true, 300, 900);
            ValueAnimator rightFadeIn = createFadeAnimator(this.rightImage, true, 300, 900);
            ValueAnimator contentSlideUp = createTranslateAnimator(this.contentLayout, 900, 600);
            ValueAnimator leftFadeOut = createFadeAnimator(this.leftImage, false, 600, 1200);
            ValueAnimator rightFadeOut = createFadeAnimator(this.rightImage, false, 600, 1200);
            ValueAnimator topLeftFadeOut = createFadeAnimator(this.topLeftImage, false, 500, 1500);
            ValueAnimator topRightFadeOut = createFadeAnimator(this.topRightImage, false, 500, 1500);
            ValueAnimator centerFadeOut = createFadeAnimator(this.centerImage, false, 500, 1500);
            this.animatorSet = new AnimatorSet();
            this.animatorSet.setStartDelay(300);
            // playTogether starts all eleven children at once, so the staging comes only from each
            // child's own start delay.
            this.animatorSet.playTogether(topLeftFadeIn, topRightFadeIn, centerFadeIn, leftFadeIn, rightFadeIn, contentSlideUp, leftFadeOut, rightFadeOut, topLeftFadeOut, topRightFadeOut, centerFadeOut);
            this.animatorSet.addListener(new AnimationListener(this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);

        if (this.actionTriggered || !swipeEnabled || this.finished) {
            return true;
        }

        // Masking strips the pointer index, so ACTION_POINTER_UP stays distinct from ACTION_UP and
        // lifting one of two fingers does not count as the end of the touch.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        boolean doubleFingerSwiping = false;

        // Only events with exactly two pointers can anchor or measure; one- or three-finger moves
        // never swipe.
        if (event.getPointerCount() == 2) {
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // The anchor is normally taken at the first two-pointer move, because the
                    // second finger's arrival is a pointer-down event, not ACTION_DOWN.
                    if (!this.touchStarted) {
                        this.firstTouchY = event.getY(0);
                        this.secondTouchY = event.getY(1);
                        this.touchStarted = true;
                    } else {
                        float firstDeltaY = event.getY(0) - this.firstTouchY;
                        float secondDeltaY = event.getY(1) - this.secondTouchY;
                        // Both fingers must have moved up, that is to a smaller Y, by more than 80
                        // px each. Anchors 900 and 920 moving to 800 and 850 give deltas of -100
                        // and -70, which is no swipe; moving on to 800 and 830 gives -100 and -90,
                        // which is a swipe.
                        if ((firstDeltaY < 0.0f && secondDeltaY < 0.0f && (-firstDeltaY) > 80.0f && (-secondDeltaY) > 80.0f)) {
                            doubleFingerSwiping = true;
                        }
                    }
                }
            } else {
                this.firstTouchY = event.getY(0);
                this.secondTouchY = event.getY(1);
                this.touchStarted = true;
            }
        }

        // Any touch that ends without the swipe, including a plain tap, opens the confirm dialog.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !doubleFingerSwiping) {
            resetTouchState();
            this.actionTriggered = true;
            showDialog();
        }

        // actionTriggered blocks further events until triggerSwipeAction sets finished in its
        // place.
        if (doubleFingerSwiping) {
            resetTouchState();
            this.actionTriggered = true;
            triggerSwipeAction();
        }

        // Every event is consumed, including ignored ones, so touches never reach views beneath
        // the overlay.
        return true;
    }

    /**
     * When no launcher activity is available, the launcher steps are skipped but the listener and
     * analytics still receive the event. Tracking also needs the activity to be alive.
     */
    private void triggerSwipeAction() {
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        if (launcher != null) {
            if (launcher.getStateController() != null) {
                launcher.getStateController().setActive(false);
                if (!launcher.isDestroyed() && launcher.getEventTracker() != null) {
                    launcher.getEventTracker().track(StringDecoder.decode(new byte[]{}));
                }
            }
        }
        if (this.listener != null) {
            this.listener.onSuccess();
        }
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.finished = true;
        this.actionTriggered = false;
    }

    /**
     * The dialog is created once and reused on later calls. If the activity is missing or
     * destroyed nothing shows, and actionTriggered stays set, so touches are ignored until show()
     * runs again.
     */
    private void showDialog() {
        try {
            LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
            if (launcher != null && !launcher.isDestroyed()) {
                if (this.dialog == null) {
                    ConfirmDialogBuilder builder = new ConfirmDialogBuilder(launcher).setMessage(R.string.pg).setPositiveButton(R.string.pd, new ConfirmDialogListener(this)).setNegativeButton(R.string.pe, new NegativeClickListener(this));
                    this.dialog = builder.create();
                    this.dialog.setOnCancelListener(new CancelListener(this));
                }
                this.dialog.show(true);
            }
            if (I1I11II1lI.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces a 0→1 value for a fade-in or 1→0 for a fade-out; the two listeners receive the
     * target view together with each frame's value.
     */
    private ValueAnimator createFadeAnimator(GLView view, boolean isFadeIn, long duration, long startDelay) throws MalformedURLException {
        if (IIIIl1lll1.IlIll11lI1(6712)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        ValueAnimator animator = ValueAnimator.ofFloat(isFadeIn ? 0.0f : 1.0f, isFadeIn ? 1.0f : 0.0f);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.addListener(new ViewShowAnimatorListener(this, view));
        animator.addUpdateListener(new AlphaUpdateListener(this, view));
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7658)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return animator;
    }

    private ValueAnimator createTranslateAnimator(GLView view, long duration, long startDelay) {
        // The screen height is divided as an int before the conversion to float, so 2340 and 2341
        // both give a target of -780f.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, -((float) (DeviceInfo.getScreenHeight() / 3)));
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(new TranslateUpdateListener(this, view));
        return animator;
    }

    /**
     * Returns the content layout to no offset and all five images to alpha 0, the values the entry
     * animation's fade-ins start from.
     */
    final void resetViewState() {
        try {
            if (this.contentLayout != null) {
                this.contentLayout.setTranslationY(0.0f);
            }
            if (this.topLeftImage != null) {
                this.topLeftImage.setAlpha(0.0f);
            }
            if (this.topRightImage != null) {
                this.topRightImage.setAlpha(0.0f);
            }
            if (this.leftImage != null) {
                this.leftImage.setAlpha(0.0f);
            }
            if (this.rightImage != null) {
                this.rightImage.setAlpha(0.0f);
            }
            if (this.centerImage != null) {
                this.centerImage.setAlpha(0.0f);
            }
            if (IIIIlIll1l.lIIllII1l1(5645)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast has no effect at run time and the original throwable propagates
        // unchanged; callers write "throw rethrow(x)" only so the compiler treats the path as
        // ending.
        throw (T) thrown;
    }

    /** True while the overlay shows. */
    public boolean isShowing() {
        // Only VISIBLE counts; INVISIBLE reads as not showing, while hide() and setVisible(false)
        // use GONE.
        return getVisibility() == VISIBLE;
    }
}
