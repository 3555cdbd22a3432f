/*
 * Hosts a pager and a playback control view in a GL frame layout that slides in and out as a
 * launcher panel. The panel callbacks move the horizontal scroll, change visibility and run an
 * alpha toggle animation. When opening starts, startTransition sets pending and calls show;
 * dismiss clears pending again. updatePageState attaches or releases the current page whenever
 * pending has changed since its last run. While pending is set, dispatchDraw also renders the
 * current page through the active screen effect. Touches go to an optional swipe handler, but only
 * while a mode 2 check in ItemSource is off.
 */
package app.pager;

import wallpaper.pageflip.ErrorInfo;
import app.launcher.panel.TransitionHelper;
import app.launcher.panel.BackgroundBlurrer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.ItemSource;
import com.king.launcher.PanelSide;
import com.king.launcher.LauncherActivity;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherCallback;
import com.king.launcher.SwipeGestureHandler;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.widget.GLFrameLayout;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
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
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import gl.pageturn.ViewSlot;
import gl.pageturn.RippleEffect;

import util.strings.text.StringDecoder;

public class PagerContainer extends GLFrameLayout implements PanelSide, LauncherCallback {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Set in onFinishInflate from R.id.xz. Most methods use it, and its adapter, without a null
     * check, so they must not run before inflation finishes; refreshPager is the only one that
     * checks.
     */
    DateViewHolder pager;

    /**
     * If it is playing, it is stopped each time onPanelOpening runs.
     */
    private PlaybackScreen controlView;
    private PagerListener listener;
    /**
     * Set to true by show and back to false by dismiss; isPageShown reports it.
     */
    private boolean shown;
    /**
     * Passed unchanged to the renderer's draw call; nothing in this class writes it.
     */
    float drawOffset;
    private SwipeGestureHandler touchInterceptor;
    private LauncherActivity2 launcher;

    private ArrayList<ViewSlot> snapshots = new ArrayList<>();
    /**
     * True from the first startTransition until dismiss. It blocks repeated transitions, enables
     * snapshot drawing and is what isAnimating reports.
     */
    private boolean pending;
    private TransitionHelper animator = new TransitionHelper();
    /**
     * The value of pending that updatePageState last acted on, so attach, detach and release run
     * only when pending changes.
     */
    private boolean wasVisible;
    /**
     * Copied from startTransition's argument. When it is false, snapshots are drawn only while the
     * pager is not scrolling.
     */
    private boolean alwaysDraw = true;
    /**
     * The vertical canvas offset used before drawing snapshots: the sum of two dimension
     * resources, in pixels.
     */
    private float contentOffset;

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) throws NoSuchMethodException {
        super(context, attrs, defStyle);
        // Inflation fails with ClassCastException if the context is not a LauncherActivity2.
        launcher = (LauncherActivity2)context;

        contentOffset = computeContentOffset(context);
    }

    public PagerContainer(Context context, AttributeSet attrs) throws NoSuchMethodException {
        this(context, attrs, 0);
    }

    private float computeContentOffset(Context context) throws NoSuchMethodException {
        float offset = context.getResources().getDimension(R.dimen.id)
                + context.getResources().getDimension(R.dimen.ii);
        if (I1l11IlI11.I1lIIlIl1l(263549543L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return offset;
    }

    public void setTouchInterceptor(SwipeGestureHandler touchInterceptor){
        this.touchInterceptor = touchInterceptor;
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        // Both casts assume the layout has these ids with these view types; a wrong type throws
        // ClassCastException, and a missing id leaves the field null.
        controlView = (PlaybackScreen)findViewById(R.id.qq);
        pager = (DateViewHolder)findViewById(R.id.xz);
        if (IIl11lI111.III11I1II1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The swipe handler may intercept only if it is set, the adapter exists, the launcher is
        // unlocked, the last page is current (item 4 when the count is 5) and mode 2 is off;
        // otherwise the default handling applies.
        if (touchInterceptor != null) {
            if (pager.getPageAdapter() != null && !launcher.isLocked()) {
                if (pager.getCurrentItem() == pager.getPageAdapter().getCount() - 1) {
                    boolean allowed = !ItemSource.getInstance().isModeEnabled(2);
                    if (allowed && touchInterceptor.onInterceptTouch(ev, true)) {
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike the intercept path, this one does not check the lock or the current page, so any
        // touch that reaches here goes to the handler while mode 2 is off.
        if (touchInterceptor != null) {
            boolean allowed = !ItemSource.getInstance().isModeEnabled(2);

            if (allowed && touchInterceptor.onTouch(ev, true)) {
                if (l111lI1l1I.IlIIllIlIl(9830)) {
                    throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onPanelOpened(boolean shown) throws CertPathValidatorException {

        // For a hide, the view becomes GONE first, then the scroll goes back to 0 and the fade
        // toward hidden starts.
        if (!shown) hideContent();
        onPanelScrolled(shown, 0);
        updateAnimation();
    }

    private void hideContent() throws CertPathValidatorException {
        if (lll11IIIlI.I1I1l1IlII(3571)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        setVisibility(View.GONE);
    }

    @Override
    public void onPanelOpening(boolean shown) throws NoSuchProviderException {
        // When shown is false, the view is scrolled by its full width, made visible and jumped
        // without animation to the last page, so it starts offset on that page.
        if (!shown){
            scrollTo(getWidth(), 0);
            setVisibility(View.VISIBLE);
            if (pager.getChildCount() > 0 && pager.getPageAdapter() != null) {
                pager.setCurrentItem(pager.getPageAdapter().getCount() - 1, false);
            }
        }
        // Has no effect while a transition is still pending, that is, until dismiss runs.
        startTransition(shown);
        if (controlView.isPlaying()) {
            controlView.stop();
        }
    }

    @Override
    public void onPanelClosed(boolean shown, boolean animate) throws UnsupportedEncodingException, BindException,
            KeyStoreException, NoSuchAlgorithmException, CertPathValidatorException {
        if (l111lI1l1I.lIIllII1l1(2668)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // A true flag hides this view; a false flag resets the launcher's screen controller
        // instead.
        if (shown) {
            hideContent();
        }else{
            launcher.getScreenController().reset();
        }
        this.onPanelScrolled(shown, 0);
        updateAnimation();
    }

    @Override
    public void onPanelScrolled(boolean shown, int droplistX){
        // Only X moves; passing 0 restores the unscrolled position.
        scrollTo(droplistX, 0);
    }

    private void startTransition(boolean shown) throws NoSuchProviderException {
        if (IIll1Illll.IlIll1III1(293452449L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // Calls made while a transition is pending do nothing, so alwaysDraw keeps the value from
        // the first call.
        if (!pending) {
            pending = true;
            alwaysDraw = shown;
            show();
        }
    }

    private void updateAnimation() {
        // The animation targets the hidden state, and its listener gets this view and false.
        animateTo(false);
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5710)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    private boolean isAnimating() {
        boolean animating = pending;
        if (IIIIl1lll1.IlIIllIlIl(358498188L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return animating;
    }

    private boolean isPageVisible() {
        try {
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3885)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // With an activity that has an active effect, returns that effect's enabled flag; with
            // no activity or no effect, returns true.
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            ErrorInfo ce = activity == null ? null : activity.getScreenController().getActiveEffect();
            if (ce != null) {
                return ce.isEnabled();
            }
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 216882354L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private void updatePageState() {
        // If the adapter has no view for the current index, the method returns before wasVisible
        // changes, so that change is handled on a later call.
        int wheelIndex = pager.getCurrentItem();
        PageView pageView = pager.getPageAdapter().getPageView(wheelIndex);
        if (pageView == null){
            if (III1l1Il11.IlIll11lI1(667159697L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        boolean animating = isAnimating();
        // When pending rises, the page is attached to the ripple target if the effect is enabled,
        // otherwise tagged me=false. When pending falls and the pager is idle, the page is
        // detached if enabled, otherwise released and tagged me=true. If the pager is scrolling
        // when pending falls, wasVisible still updates, so that release is skipped for good.
        if (animating != wasVisible) {
            wasVisible = animating;
            if (animating) {
                if (isPageVisible()) {
                    pageView.attach(BackgroundBlurrer.getRippleEffect().getTarget());
                } else {
                    pageView.setTag(R.id.me, false);
                }
            } else if (!pager.isScrolling()) {
                if (isPageVisible()){
                    pageView.detach();
                }else{
                    pageView.release();
                    pageView.setTag(R.id.me, true);
                }
            }
        }
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6960)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void animateTo(boolean show) {
        // Each call makes a new listener that is told which direction was requested.
        animator.animateToggle(show, this, new AlphaAnimListener(this, show));
    }

    public boolean isPageShown() {
        if (I1I11II1lI.III11I1II1(592831235L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        boolean pageShown = shown;
        if (lI1l1lIlIl.lIlIIlll11(5851)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return pageShown;
    }

    private void show() throws NoSuchProviderException {
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7093)){
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // Only startTransition calls show, and it sets pending first, so the update here always
        // sees pending rising.
        if (!shown){
            shown = true;
            updatePageState();
        }
        // Runs even when the content is already shown, so it restarts the toggle toward visible.
        animateTo(true);
        if (I1III1llll.lIIllII1l1(509046705L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void dismiss() {
        if (lII11l1Il1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Order matters: pending is cleared before updatePageState so it sees the falling edge,
        // and shown is cleared after. The redraw is asked for only when the pager is idle.
        if (pending) {
            pending = false;
            updatePageState();
            shown = false;
            if (!pager.isScrolling()) {
                invalidate();
            }
        }
    }

    public void validate() throws ReflectiveOperationException {
        if (III1l1Il11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 4211)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The effect snapshot is drawn over the normal children only while pending, and only if
        // alwaysDraw is set or the pager is not scrolling.
        if (pending && (alwaysDraw || !pager.isScrolling())) {
            super.dispatchDraw(canvas);
            drawSnapshots(canvas);
        } else {
            super.dispatchDraw(canvas);
        }
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void drawSnapshots(Canvas canvas) {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        // Unlike isPageVisible, this also handles a null screen controller.
        ErrorInfo ce = activity == null || activity.getScreenController() == null
                ? null : activity.getScreenController().getActiveEffect();
        if (ce != null) {
            int current = pager.getCurrentItem();
            PageView pg = pager.getPageAdapter().getPageView(current);

            if (pg != null) {
                RippleEffect renderer = BackgroundBlurrer.getRippleEffect();
                int oldScroll = getScrollX();

                // X moves by twice the scroll and Y by contentOffset; for example, scrollX 100
                // gives a translation of (200, contentOffset).
                canvas.translate(oldScroll * 2, contentOffset);

                // Translating the canvas does not change scrollX, so this equals oldScroll.
                int newScroll = getScrollX();

                // The page is snapshotted if it has a hardware layer or its me tag is false; a
                // page with no tag and no hardware layer is skipped. Its position is (left -
                // scroll) / width, so left 0, scroll 540 and width 1080 give -0.5.
                if (pg.getLayerType() == View.LAYER_TYPE_HARDWARE
                        || pg.getTag(R.id.me) != null && !(Boolean)pg.getTag(R.id.me)) {
                    snapshots.add(renderer.createSlot(pg, (float) (getLeft() - newScroll) / getWidth()));
                }
                if (snapshots.size() > 0) {
                    renderer.draw(canvas, ce, drawOffset, snapshots, false);
                }
                // The list is reused and emptied every frame, so slots never carry over to the
                // next draw.
                snapshots.clear();
                if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 510522203L)) {
                    throw new SecurityException(StringDecoder.decode(new byte[]{}));
                }
            }
        }
    }

    public void setListener(PagerListener listener){
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        this.listener = listener;
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8449)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setAlpha(LauncherActivity launcher, float factor){}

    @Override
    public void setFolderState(LauncherActivity launcher, boolean show, boolean fromMenu){}

    @Override
    public void setVisibleState(LauncherActivity launcher, boolean show, boolean fromMenu){
        if (IIIl1I11Il.III11I1II1(StringDecoder.decode(new byte[]{}), 8826)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setSelectedState(LauncherActivity launcher, boolean show, boolean fromMenu){
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I1lIIllI1I(359963540L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // With no listener set, nothing is told; otherwise fromMenu decides which callback runs.
        if (listener != null){
            if (fromMenu){
                listener.onTransitionDoneFromMenu();
            }else{
                listener.onTransitionDone();
            }
        }
    }

    public void refreshPager(){
        // Safe to call before inflation, when pager is still null.
        if (pager != null){
            pager.refresh();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
