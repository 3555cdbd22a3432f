/*
 * Shows a swipe hint over the workspace page indicator and drives the pages with simulated touches
 * that follow it. show() checks that the workspace has at least three pages, places circle, ring
 * and hand images plus a text view around the indicator in a frame layout, and registers this
 * holder with ItemSource and the workspace. playIntro() then plays one pass of animator phases
 * three times in a row. The helper objects built here (runnables, listeners, updaters) are handed
 * this instance and work through its package-visible fields and methods: handleTap() sends a
 * simulated touch down, and startPulse() runs value animators whose updaters are given the touch's
 * down time. resetHint(), finish() and detach() undo the visuals and registrations, and finish()
 * records the hint as shown only when it is not dismissed.
 */
package app.folder.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.ConnectionCallback;
import com.king.launcher.ShortcutStore;
import com.king.launcher.ItemSource;
import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.ViewEntry;
import com.king.launcher.CompletionCallback;
import com.king.launcher.ChildrenProvider;
import com.king.launcher.PageIndicator;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.GLViewTreeObserver;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;
import com.lorledex.parser.lib.theme.EffectInfoManager;

import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

import app.analytics.events.Analytics;

public class AnimStateHolder extends LauncherLayoutProvider implements ConnectionCallback, CompletionCallback {
    private static final String PROP_SHIFT_X = StringDecoder.decode(new byte[]{});
    private static final String PROP_SHIFT_Y = StringDecoder.decode(new byte[]{});
    private static final String PROP_SCALE_X = StringDecoder.decode(new byte[]{});
    private static final String PROP_SCALE_Y = StringDecoder.decode(new byte[]{});
    private static final String PROP_ALPHA = StringDecoder.decode(new byte[]{});
    /**
     * Static, so every construction overwrites it for all instances; all three values come from
     * dimension resources in the constructor.
     */
    private static float hintOffsetY;
    private static float hintOffsetX;
    /**
     * Horizontal travel used by both the moving phases in playIntro and the value ranges in
     * startPulse, so the drawn hint and the simulated drag cover the same distance.
     */
    private static float stepDistance;
    /**
     * Null until show() assigns it; scheduleShow and cancelShow return early while it is null.
     */
    GLFrameLayout container;
    /**
     * Pixel widths of the decoded circle and ring bitmaps, written in show().
     */
    int circleWidth;
    int ringWidth;
    boolean ready;
    private boolean visible = false;
    boolean scheduled;
    /**
     * Bounds of the page indicator from its getLeft/getTop/getWidth/getHeight, built in
     * prepareLayout; its center anchors every hint view and the simulated touch.
     */
    Rect focusRect;
    boolean hidden;
    GLImageView circleImage;
    GLImageView ringImage;
    private GLImageView handImage;
    /**
     * focusRect grown and possibly widened in prepareLayout; tested against raw event coordinates
     * in isInTouchZone.
     */
    private Rect touchRect;
    /**
     * A touch inside this rect is rejected by isInTouchZone even when it also lies in touchRect.
     */
    private Rect excludeRect;
    LauncherActivity2 activity;
    /**
     * Created lazily by scheduleShow and reused for later posts; prepareLayout drops it so a new
     * show() gets a new instance.
     */
    private ShowRunnable showRunnable;
    /**
     * Registered on the container's tree observer in show() and removed again in detach().
     */
    GLViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutListenerRemover(this);
    /**
     * The three-pass sequence from playIntro; resetHint only cancels it while started or running,
     * and otherwise finishes directly.
     */
    private AnimatorSet mainAnim;
    /**
     * Set at the end of show() and cleared in detach(), so runHide does nothing before a show
     * completes or after a detach.
     */
    private Runnable hideRunnable;
    boolean active;
    private boolean pressHandled;
    /**
     * The three chained value animators from startPulse; a new pulse or resetHint cancels a
     * running one.
     */
    private AnimatorSet pulseAnim;
    /**
     * onComplete replays pendingEvent only when this flag is set and the event is not null;
     * cancelShow and prepareLayout clear the flag.
     */
    boolean dispatchPending;
    MotionEvent pendingEvent;

    /**
     * Stores the activity until release() clears it; the activity must already have resources
     * available, since three dimensions are read here.
     */
    public AnimStateHolder(LauncherActivity2 launcher) {
        activity = launcher;
        stepDistance = launcher.getResources().getDimension(R.dimen.j8);
        hintOffsetY = activity.getResources().getDimension(R.dimen.j9);
        hintOffsetX = activity.getResources().getDimension(R.dimen.j_);
    }

    /**
     * Requires show() to have set the container; each call posts the same runnable instance again
     * with a 50 ms delay.
     */
    final void scheduleShow() {
        try {
            if (container == null) {
                if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 368319030L)) {
                    throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // Set before posting so observers see a show as pending while the delay runs.
            scheduled = true;
            if (showRunnable == null) {
                showRunnable = new ShowRunnable(this);
            }
            container.postDelayed(showRunnable, 50L);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes a pending show post; the flags are cleared only when a runnable was ever created, so
     * before the first scheduleShow they are left as they are.
     */
    final void cancelShow() {
        try {
            if (lI1l1lIlIl.lIlIIlll11(360922459L)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            if (container == null) {
                if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3580)) {
                    throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (showRunnable != null) {
                container.removeCallbacks(showRunnable);
                scheduled = false;
                dispatchPending = false;
            }
            if (IIl11lI111.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tears the hint down as dismissed, so finish() does not record it as shown.
     */
    @Override
    public void onConnect(ShortcutStore component) {
        if (l1lIl1IIII.I1I1l1IlII(7770)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        resetHint(true);
    }

    /**
     * Leaves the hint state untouched.
     */
    @Override
    public void onDisconnect(ShortcutStore component) {
        try {
            if (III1llI11I.IlIIllIlIl(2785)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves the hint state untouched.
     */
    @Override
    public void onFailure(ChildrenProvider layout, ViewEntry cellInfo) {
        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10396)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Clears every per-run flag first so a second show() starts with no pending press, dispatch or
     * event, then rebuilds the three rects. Worked widening: with a 1080 px screen layoutWidth is
     * 720; a 400 px touchRect becomes left (1080 - 720) / 2 = 180, right 900, keeping its top and
     * bottom.
     */
    private void prepareLayout() throws KeyManagementException, CertificateException {
        scheduled = false;
        dispatchPending = false;
        active = false;
        ready = false;
        pressHandled = false;
        hidden = false;
        pendingEvent = null;
        showRunnable = null;
        PageIndicator indicator = activity.getWorkspace().getPageIndicator();
        int position = indicator.getLeft();
        int top = indicator.getTop();
        int right = indicator.getWidth() + position;
        int bottom = indicator.getHeight() + top;
        focusRect = new Rect();
        focusRect.set(position, top, right, bottom);
        touchRect = new Rect(focusRect);
        // Negative insets enlarge the rect: 20 dp on each side horizontally and 5 dp above and
        // below.
        touchRect.inset(-DensityUtils.dpToPx(LauncherApp.getAppContext(), 20.0f), -DensityUtils.dpToPx(LauncherApp.getAppContext(), 5.0f));
        float deviceWidth = DeviceInfo.getScreenWidth();
        float layoutWidth = ((deviceWidth * 2.0f) / 3.0f);
        // Keep the touch zone at least two thirds of the screen wide, centered
        if (touchRect.width() < layoutWidth) {
            int minLeft = (int) ((deviceWidth - layoutWidth) / 2.0f);
            int minTop = touchRect.top;
            int maxBottom = touchRect.bottom;
            touchRect.set(minLeft, minTop, (int) (minLeft + layoutWidth), maxBottom);
        }
        // Touches over this panel rect are excluded by isInTouchZone.
        excludeRect = DesktopManager.getInstance().getLayout().getConfig().getPanelRect();
    }

    /**
     * Requires prepareLayout to have run, since both rects are read without null checks; raw
     * coordinates are truncated to int before the test.
     */
    boolean isInTouchZone(MotionEvent e) {
        if (lII111IIl1.IlIIllIlIl(534699940L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return touchRect.contains((int) e.getRawX(), (int) e.getRawY())
                && !excludeRect.contains((int) e.getRawX(), (int) e.getRawY());
    }

    /**
     * Returns without touching any state when the activity, workspace or indicator is missing,
     * when there are fewer than three pages, or when no frame layout is available. prepareLayout
     * must run before the layout params are computed, because they all read focusRect.
     */
    public void show() throws UnknownHostException, KeyManagementException, CertificateException {
        if (activity == null || activity.getWorkspace() == null || activity.getWorkspace().getPageIndicator() == null
                || activity.getWorkspace().getPageCount() < 3) {
            return;
        }
        container = getFrameLayout();
        if (container == null) {
            return;
        }
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        // Removed again in detach().
        ItemSource.getInstance().addCallback(this);
        prepareLayout();
        // Cleared again in resetHint, which is how onComplete stops being called.
        activity.getWorkspace().setCompletionCallback(this);
        // The container's touch listener is removed in onComplete.
        container.setOnTouchListener(new HintTouchListener(this));
        circleImage = new GLImageView(container.getContext());
        circleImage.setImageResource(R.drawable.r1);
        ringImage = new GLImageView(container.getContext());
        ringImage.setImageResource(R.drawable.r2);
        handImage = new GLImageView(container.getContext());
        handImage.setImageResource(R.drawable.akw);
        // Decoded only to read their sizes for positioning; the views load the same drawables on
        // their own.
        Bitmap circleBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.r1);
        Bitmap ringBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.r2);
        GLFrameLayout.LayoutParams circleParams = new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.WRAP_CONTENT, GLFrameLayout.LayoutParams.WRAP_CONTENT);
        // Centers the circle on focusRect. With center (540, 1800) and a 60 x 60 bitmap the circle
        // gets top 1770 and left 510.
        circleParams.topMargin = focusRect.centerY() - (circleBitmap.getHeight() / 2);
        circleParams.leftMargin = focusRect.centerX() - (circleBitmap.getWidth() / 2);
        GLFrameLayout.LayoutParams ringParams = new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.WRAP_CONTENT, GLFrameLayout.LayoutParams.WRAP_CONTENT);
        ringParams.topMargin = focusRect.centerY() - (ringBitmap.getHeight() / 2);
        // Left is cx - ringW + circleW / 2, so the ring's right edge meets the circle's right
        // edge. With a 120 px ring, a 60 px circle and cx 540: left 450, right 570, the same as
        // the circle's 510 + 60.
        ringParams.leftMargin = focusRect.centerX() - (ringBitmap.getWidth() - (circleBitmap.getWidth() / 2));
        ringWidth = ringBitmap.getWidth();
        circleWidth = circleBitmap.getWidth();
        GLFrameLayout.LayoutParams handParams = new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.WRAP_CONTENT, GLFrameLayout.LayoutParams.WRAP_CONTENT);
        // Fixed 40 x 54 dp hand, placed hintOffsetY below and hintOffsetX left of the focus
        // center; the first phase of playIntro shifts it by -hintOffsetY on PROP_SHIFT_Y.
        handParams.width = DensityUtils.dpToPx(container.getContext(), 40.0f);
        handParams.height = DensityUtils.dpToPx(container.getContext(), 54.0f);
        handParams.topMargin = focusRect.centerY() + ((int) hintOffsetY);
        handParams.leftMargin = focusRect.centerX() - ((int) hintOffsetX);
        // Circle starts at scale 0 and ring fully transparent, so neither shows until playIntro
        // animates them in.
        circleImage.setScaleX(0.0f);
        circleImage.setScaleY(0.0f);
        ringImage.setAlpha(0.0f);
        container.addView(ringImage, ringParams);
        container.addView(circleImage, circleParams);
        container.addView(handImage, handParams);
        // Inflated without a parent and measured before layout so its height is known for the
        // margin below; its width is capped at three quarters of the screen.
        GLView view = activity.getGLLayoutInflater().inflate(R.layout.ff, null);
        GLTextView tv = view.findViewById(R.id.ahh);
        tv.setMaxWidth((DeviceInfo.getScreenWidth() * 3) / 4);
        tv.setTypeface(FontManager.getInstance().getTypeface());
        view.measure(0, 0);
        GLFrameLayout.LayoutParams lp = new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.WRAP_CONTENT, GLFrameLayout.LayoutParams.WRAP_CONTENT);
        // Puts the text above the focus center by its own height plus the circle height. With
        // center 1800, text 100 px and circle 60 px, topMargin is 1640.
        lp.topMargin = (focusRect.centerY() - view.getMeasuredHeight()) - circleBitmap.getHeight();
        lp.gravity = 1;
        container.addView(view, lp);
        container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Created last, so runHide only acts once show() has gone through every step above.
        hideRunnable = new HideRunnable(this);
        if (lI1l1lIIIl.IlIll11lI1(7385)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * True from the start of playIntro until finish().
     */
    public boolean isVisible() {
        if (III1llI11I.I1I1l1IlII(168642436L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return visible;
    }

    /**
     * Runs the hide step synchronously on the caller's thread instead of posting it.
     */
    public void runHide() {
        try {
            if (lIll11Illl.lIIllII1l1(325503899L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            if (hideRunnable != null) {
                hideRunnable.run();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets as dismissed while the activity is still set, so resetHint can clear the workspace
     * callback. After this, handleTap sends no touch and resetHint skips the workspace.
     */
    public void release() throws StreamCorruptedException {
        resetHint(true);
        activity = null;
        if (androidx.constraintlayout.widget.lI1l1lIlIl.II1l11lII1(9137)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Detaches each image's drawable callback and clears its image, then stops the pulse. A
     * running mainAnim is only cancelled; when it never started or has ended, finish is called
     * right here. dismissed is passed through to finish, where true skips recording the hint as
     * shown.
     */
    void resetHint(boolean dismissed) {
        GLImageView image = handImage;
        if (image != null) {
            if (image.getDrawable() != null) {
                handImage.getDrawable().setCallback(null);
                handImage.setImageDrawable(null);
            }
            handImage.setImageBitmap(null);
        }
        image = circleImage;
        if (image != null) {
            if (image.getDrawable() != null) {
                circleImage.getDrawable().setCallback(null);
                circleImage.setImageDrawable(null);
            }
            circleImage.setImageBitmap(null);
        }
        image = ringImage;
        if (image != null) {
            if (image.getDrawable() != null) {
                ringImage.getDrawable().setCallback(null);
                ringImage.setImageDrawable(null);
            }
            ringImage.setImageBitmap(null);
        }
        // Cancels only when the pulse exists and is started or running.
        if (!(pulseAnim == null || (!pulseAnim.isStarted() && !pulseAnim.isRunning()))) {
            pulseAnim.cancel();
        }
        // On the cancel path this method does not call finish itself.
        if (mainAnim == null || (!mainAnim.isStarted() && !mainAnim.isRunning())) {
            finish(dismissed);
        } else {
            mainAnim.cancel();
        }
        if (!(activity == null || activity.getWorkspace() == null)) {
            activity.getWorkspace().setCompletionCallback((CompletionCallback) null);
        }
    }

    /**
     * One pass runs its phases back to back: hand slides and fades in (408 ms), circle pops after
     * 415 ms (292 ms), then after 1364 ms everything moves to +stepDistance (625 ms), to
     * -stepDistance (1125 ms) and back to 0 (625 ms), then the circle shrinks and the hand fades,
     * each after 200 ms. Counting set durations and delays, a pass lasts about 5954 ms, so three
     * passes last about 17.9 s.
     */
    final void playIntro() {
        visible = true;
        mainAnim = new AnimatorSet();
        AnimatorSet phaseAnim = new AnimatorSet();
        phaseAnim.setDuration(408L);
        ObjectAnimator handShift = ObjectAnimator.ofFloat(handImage, PROP_SHIFT_Y, new float[]{0.0f, -hintOffsetY});
        ObjectAnimator handFade = ObjectAnimator.ofFloat(handImage, PROP_ALPHA, new float[]{0.0f, 1.0f});
        handShift.setDuration(292L);
        handFade.setDuration(292L);
        phaseAnim.playTogether(handShift, handFade);
        AnimatorSet circlePop = new AnimatorSet();
        circlePop.setStartDelay(415L);
        circlePop.setDuration(292L);
        ObjectAnimator circleScaleX = ObjectAnimator.ofFloat(circleImage, PROP_SCALE_X, new float[]{0.0f, 1.0f});
        ObjectAnimator circleScaleY = ObjectAnimator.ofFloat(circleImage, PROP_SCALE_Y, new float[]{0.0f, 1.0f});
        circleScaleX.setDuration(292L);
        circleScaleY.setDuration(292L);
        circlePop.playTogether(circleScaleX, circleScaleY);
        AnimatorSet moveIn = new AnimatorSet();
        moveIn.setStartDelay(1364L);
        moveIn.setInterpolator(new AccelerateDecelerateInterpolator());
        moveIn.setDuration(625L);
        // With a single value the animator starts from the property's current value, so these
        // phases chain: +stepDistance, then -stepDistance, then 0, for a total travel of four
        // steps.
        ObjectAnimator ringMoveIn = ObjectAnimator.ofFloat(ringImage, PROP_SHIFT_X, new float[]{stepDistance});
        // In each moving phase the ring fades in while the circle fades out, so the ring shows
        // during the move.
        ObjectAnimator ringFadeIn = ObjectAnimator.ofFloat(ringImage, PROP_ALPHA, new float[]{0.0f, 1.0f});
        ObjectAnimator circleMoveIn = ObjectAnimator.ofFloat(circleImage, PROP_SHIFT_X, new float[]{stepDistance});
        ObjectAnimator circleFadeIn = ObjectAnimator.ofFloat(circleImage, PROP_ALPHA, new float[]{1.0f, 0.0f});
        ObjectAnimator handMoveIn = ObjectAnimator.ofFloat(handImage, PROP_SHIFT_X, new float[]{stepDistance});
        ringMoveIn.setDuration(625L);
        ringFadeIn.setDuration(625L);
        circleMoveIn.setDuration(625L);
        circleFadeIn.setDuration(625L);
        handMoveIn.setDuration(625L);
        moveIn.playTogether(ringMoveIn, ringFadeIn, circleMoveIn, circleFadeIn, handMoveIn);
        AnimatorSet flip = new AnimatorSet();
        flip.setInterpolator(new AccelerateDecelerateInterpolator());
        flip.setDuration(1125L);
        ObjectAnimator ringMoveFlip = ObjectAnimator.ofFloat(ringImage, PROP_SHIFT_X, new float[]{-stepDistance});
        ObjectAnimator ringFadeFlip = ObjectAnimator.ofFloat(ringImage, PROP_ALPHA, new float[]{0.0f, 1.0f});
        ObjectAnimator circleMoveFlip = ObjectAnimator.ofFloat(circleImage, PROP_SHIFT_X, new float[]{-stepDistance});
        ObjectAnimator circleFadeFlip = ObjectAnimator.ofFloat(circleImage, PROP_ALPHA, new float[]{1.0f, 0.0f});
        ObjectAnimator handMoveFlip = ObjectAnimator.ofFloat(handImage, PROP_SHIFT_X, new float[]{-stepDistance});
        ringMoveFlip.setDuration(1125L);
        ringFadeFlip.setDuration(1125L);
        circleMoveFlip.setDuration(1125L);
        circleFadeFlip.setDuration(1125L);
        handMoveFlip.setDuration(1125L);
        flip.playTogether(ringMoveFlip, ringFadeFlip, circleMoveFlip, circleFadeFlip, handMoveFlip);
        AnimatorSet reset = new AnimatorSet();
        reset.setInterpolator(new AccelerateDecelerateInterpolator());
        reset.setDuration(625L);
        ObjectAnimator ringMoveReset = ObjectAnimator.ofFloat(ringImage, PROP_SHIFT_X, new float[]{0.0f});
        ObjectAnimator ringFadeReset = ObjectAnimator.ofFloat(ringImage, PROP_ALPHA, new float[]{0.0f, 1.0f});
        ObjectAnimator circleMoveReset = ObjectAnimator.ofFloat(circleImage, PROP_SHIFT_X, new float[]{0.0f});
        ObjectAnimator circleFadeReset = ObjectAnimator.ofFloat(circleImage, PROP_ALPHA, new float[]{1.0f, 0.0f});
        ObjectAnimator handMoveReset = ObjectAnimator.ofFloat(handImage, PROP_SHIFT_X, new float[]{0.0f});
        ringMoveReset.setDuration(625L);
        ringFadeReset.setDuration(625L);
        circleMoveReset.setDuration(625L);
        circleFadeReset.setDuration(625L);
        handMoveReset.setDuration(625L);
        reset.playTogether(ringMoveReset, ringFadeReset, circleMoveReset, circleFadeReset, handMoveReset);
        AnimatorSet pop = new AnimatorSet();
        pop.setStartDelay(200L);
        pop.setDuration(292L);
        ObjectAnimator popScaleX = ObjectAnimator.ofFloat(circleImage, PROP_SCALE_X, new float[]{1.0f, 0.0f});
        ObjectAnimator popScaleY = ObjectAnimator.ofFloat(circleImage, PROP_SCALE_Y, new float[]{1.0f, 0.0f});
        popScaleX.setDuration(292L);
        popScaleY.setDuration(292L);
        pop.playTogether(popScaleX, popScaleY);
        AnimatorSet fade = new AnimatorSet();
        fade.setStartDelay(200L);
        fade.setDuration(408L);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(handImage, PROP_ALPHA, new float[]{1.0f, 0.0f});
        fadeOut.setDuration(408L);
        fade.playTogether(fadeOut);
        // Attached before cloning, so the cloned passes carry these listeners too.
        circlePop.addListener(new StateAnimListener(this));
        moveIn.addListener(new FlipEndListener2(this));
        flip.addListener(new FlipEndListener(this));
        reset.addListener(new FadeSwapEndListener(this));
        AnimatorSet firstPass = new AnimatorSet();
        // Same durations as the three pulse steps in startPulse, 625, 1125 and 625 ms, so the
        // simulated drag can track the visible movement.
        firstPass.playSequentially(phaseAnim, circlePop, moveIn, flip, reset, pop, fade);
        // The whole sequence is played three times in a row
        AnimatorSet phaseReverse = firstPass.clone();
        // Clones animate the same views, so each pass starts from wherever the previous one left
        // them.
        AnimatorSet phaseClone = firstPass.clone();
        mainAnim.playSequentially(firstPass, phaseReverse, phaseClone);
        // Added after cloning, so only the second pass has this listener.
        phaseReverse.addListener(new ChainEndListener(this));
        mainAnim.addListener(new HintSequenceListener(this));
        mainAnim.addListener(new SequenceDoneListener(this));
        mainAnim.start();
    }

    /**
     * When not dismissed, stores the shown flag and the current time in settings. It hides the
     * container and clears visible before detaching.
     */
    void finish(boolean dismissed) {
        try {
            if (!dismissed) {
                SettingsManager.getInstance().setHintShown(true);
                SettingsManager.getInstance().setHintShownTime(System.currentTimeMillis());
            }
            if (container != null) {
                container.setVisibility(GLView.GONE);
            }
            visible = false;
            detach();
            if (androidx.constraintlayout.widget.lI1l1lIlIl.llIIIII1ll(3568)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unregisters from ItemSource, removes the layout listener, turns the effect off and drops
     * hideRunnable, so a later runHide does nothing.
     */
    private void detach() throws MalformedURLException {
        if (IIlII1IIll.I111l1l1l1(233068890L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        ItemSource.getInstance().removeCallback(this);
        if (!(container == null || layoutListener == null)) {
            container.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        EffectInfoManager.setEffectEnabled(false);
        hideRunnable = null;
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4108)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Simulates a touch down at the center of the focus area, once
    final void handleTap() throws SyncFailedException, NoSuchFieldException, NoSuchProviderException {
        // pressHandled is cleared only in prepareLayout, so this runs once per show() even though
        // each pass pops the circle again.
        if (!pressHandled) {
            pressHandled = true;
            if (activity != null) {
                // The workspace receives the focus center both as its touch-down point and as the
                // coordinates of the down event below.
                activity.getWorkspace().setTouchDownPoint((float) focusRect.centerX(), (float) focusRect.centerY());
                activity.getWorkspace().prepareSimulatedTouch();
                long time = System.currentTimeMillis();
                // downTime and eventTime are both the current time; the same value goes to
                // TapRunnable so later events can share the gesture's down time.
                MotionEvent e = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, focusRect.centerX(), focusRect.centerY(), 0);
                activity.getWorkspace().handleSimulatedTouch(e);
                // A Handler made here is bound to the calling thread's looper; the runnable fires
                // 1779 ms later.
                new Handler().postDelayed(new TapRunnable(this, time), 1779L);
                return;
            }
            if (androidx.collection.util.core.lI1l1lIlIl.l1lIlIIl1I(188052701L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * start is the gesture's down time, passed to every updater. Worked range with centerX 540 and
     * stepDistance 100: 540 to 640 over 625 ms, 640 to 440 over 1125 ms, then 440 to 542 over 625
     * ms, ending 2 px right of the start.
     */
    void startPulse(long start, float centerX) {
        try {
            if (time.temporal.internal.lI1l1lIlIl.l1lIlIIl1I(2803)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // Cancels an earlier pulse first, so two pulses never feed the workspace at once.
            if (pulseAnim != null && (pulseAnim.isStarted() || pulseAnim.isRunning())) {
                pulseAnim.cancel();
            }
            ValueAnimator firstStep = ValueAnimator.ofFloat(new float[]{centerX, stepDistance + centerX});
            firstStep.setDuration(625L);
            ValueAnimator secondStep = ValueAnimator.ofFloat(new float[]{stepDistance + centerX, centerX - stepDistance});
            secondStep.setDuration(1125L);
            ValueAnimator thirdStep = ValueAnimator.ofFloat(new float[]{centerX - stepDistance, 2.0f + centerX});
            thirdStep.setDuration(625L);
            pulseAnim = new AnimatorSet();
            pulseAnim.playSequentially(firstStep, secondStep, thirdStep);
            pulseAnim.start();
            firstStep.addUpdateListener(new MotionEventUpdater(this, start));
            secondStep.addUpdateListener(new MotionEventUpdater(this, start));
            // The last step gets a different updater from the first two, and the set's listener
            // gets the start x as well as the down time.
            thirdStep.addUpdateListener(new TouchDragUpdater(this, start));
            pulseAnim.addListener(new SwipeView(this, start, centerX));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onComplete() {
        try {
            if (!(container == null || activity == null || activity.getWorkspace() == null)) {
                container.setOnTouchListener(null);
                if (dispatchPending && pendingEvent != null) {
                    activity.getWorkspace().replayingTouch = true;
                    container.getRootView().dispatchTouchEvent(pendingEvent);
                    pendingEvent = null;
                }
            }
            if (lIIIllIlll.lIIllII1l1(8679)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCommand(ChildrenProvider layout, ViewEntry cellInfo) throws UnsupportedEncodingException {
        if (lll11IIIlI.I1I1l1IlII(6212)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    // ---- what the hint's animation pieces read and call ----

    /** The circle's pop was cancelled (StateAnimListener). */
    boolean cancelled;
    /** The whole hint was stopped (HintSequenceListener): nothing restarts it. */
    boolean stopped;
    /** The pages the simulated swipe moves, set when the swipe starts (TapRunnable). */
    GLViewGroup target;

    /** The circle popped under the hand: the pages get their touch down. */
    void onAnimationFinished() {
        // Rethrows handleTap's checked exceptions unchecked; any later call in the same run does
        // nothing, because pressHandled stays true.
        try {
            handleTap();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds every animator and starts again from the first pass; the mainAnim field is simply
     * replaced with the new set.
     */
    void restartAnimation() {
        playIntro();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through without wrapping; the
        // declared RuntimeException return lets callers write throw sneakyThrow(...) and end the
        // branch for the compiler.
        throw (T) thrown;
    }
}
