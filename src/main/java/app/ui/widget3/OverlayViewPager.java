/*
 * Extends the pager so that, while pages are moving, visible pages are also drawn through
 * transforms from the blur effect, on top of the normal child drawing. beginPageMove switches
 * every child to hardware drawing, or tags it, and records it in pendingPages, then marks the
 * pager as moving and starts the show transition. settlePages starts the hide transition once no
 * finger is down. endPageMove undoes the page changes and empties the set. Each frame,
 * dispatchDraw reads mIsPageMoving and the parent's animating state; both it and endPageMove
 * require the parent to be a PagerParent, and children are cast to IPage.
 */
package app.ui.widget3;

import app.launcher.panel.BackgroundBlurrer;
import app.launcher.panel.TransitionHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.customitem.view.IPage;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLViewPager;

import gl.pageturn.HardwareDrawHook;
import gl.pageturn.PageTransform;
import gl.pageturn.RippleEffect;

import java.io.EOFException;
import java.io.IOException;
import java.io.NotActiveException;
import java.net.UnknownServiceException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.PageCallback;

/**
 * A GLViewPager that, while pages are moving, draws transformed pages over its children.
 */
public class OverlayViewPager extends GLViewPager {
    /**
     * Pages changed by beginPageMove, which endPageMove restores and then clears. Being a set, it
     * keeps repeated begin calls from adding a page twice.
     */
    private HashSet<IPage> pendingPages = new HashSet<IPage>();
    private TransitionHelper transitionHelper = new TransitionHelper();
    /**
     * Passed unchanged to drawTransforms; no method in this class assigns it.
     */
    float scrollFraction;
    /**
     * Set by startAnimation and cleared by endPageMove; isAnimating reports it.
     */
    private boolean animating;
    /**
     * True between a down and an up event; while it is true, settlePages does not start the hide
     * transition.
     */
    private boolean touchDown;
    /**
     * Reused every frame instead of allocated, and refilled by dispatchDraw with the children near
     * the scroll position.
     */
    private List<GLView> drawnChildren = new ArrayList<>();
    /**
     * Reused buffer that drawTransformedPages fills and always clears after drawing.
     */
    private ArrayList<PageTransform> pageTransforms = new ArrayList<>();
    private PageCallback callback;
    /**
     * Becomes true once a hide transition starts. From then on, beginPageMove restarts the show
     * transition even when the pager is already moving.
     */
    boolean deferred;

    public OverlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Prepares the child pages on every call, but starts the animation only when the pager was not
     * yet moving or a hide transition has run. Checked throwables are rethrown unchanged through
     * sneakyThrow.
     */
    public void beginPageMove() {
        try {
            updateChildPages(true);
            if (!mIsPageMoving || deferred) {
                mIsPageMoving = true;
                startAnimation();
            }
            if (III111llIl_2.lIIllII1l1(225721082L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void startAnimation() {
        if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 181708614L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        animating = true;
        runTransition(true);
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 538624343L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Builds a ProgressListener bound to this pager and the direction, then hands both to
     * TransitionHelper, which animates toward shown or hidden.
     */
    private void runTransition(final boolean show) {
        if (!show) deferred = true;
        ProgressListener listener = new ProgressListener(this, show);
        transitionHelper.animateToggle(show, this, listener);
    }

    /**
     * Acts only while a move is in progress, so a second call does nothing. It restores the
     * recorded pages and redraws only when the parent is not animating.
     */
    final void endPageMove() {
        if (l1Illll1ll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 314237574L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        if (mIsPageMoving) {
            mIsPageMoving = false;
            if (!mIsPageMoving) {
                updateChildPages(false);
                animating = false;

                // Throws ClassCastException if the parent is not a PagerParent.
                if (!((PagerParent) getParent()).isAnimating()) {
                    invalidate();
                }
            }
        }
    }

    /**
     * With true, every child is cast to IPage and added to pendingPages. When animation is
     * enabled, it gets hardware drawing with the effect's hook; otherwise it is tagged false,
     * which drawTransformedPages treats as needing a transform. With false, each pending page
     * leaves its hardware layer, or has its transform reset and is tagged true, and the set is
     * emptied.
     */
    private void updateChildPages(boolean enableHardware) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(299032530L)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            if (enableHardware) {
                HardwareDrawHook drawHook = BackgroundBlurrer.getEffect().getTarget();
                for (int i = 0; i < getChildCount(); i++) {
                    final GLView child = getChildAt(i);
                    IPage page = (IPage) child;
                    if (shouldAnimate())
                        page.enableHardwareDraw(drawHook);
                    else {
                        page.setTag(R.id.me, false);
                    }
                    pendingPages.add(page);
                }
            } else {
                for (IPage page : pendingPages) {
                    if (shouldSkipPage(page)) continue;
                    if (shouldAnimate())
                        page.disableHardwareLayer();
                    else {
                        page.resetTransform();
                        page.setTag(R.id.me, true);
                    }
                }
                pendingPages.clear();
            }
            if (l1l1l11III.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false, so no pending page is skipped during restore.
     */
    private boolean shouldSkipPage(IPage page) {
        try {
            if (lI1l1lIlII.lI1Il1I1ll(435965743L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With no callback set, animation counts as enabled.
     */
    private boolean shouldAnimate() {
        if (l111I11ll1.III11I1II1(258028362L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        if (callback != null)
            return callback.isAnimationEnabled();
        else return true;
    }

    public PageCallback getCallback() {
        try {
            if (lllIlllll1_2.lIIllII1l1(198233157L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return callback;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMotionEventUp() {
        super.onMotionEventUp();
        touchDown = false;
    }

    @Override
    public void onMotionEventDown() {
        try {
            if (lIIIlll1l1.ll1lI1I1l1(234309113L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            super.onMotionEventDown();
            touchDown = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setCallback(PageCallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Starts the hide transition only during a move and with no finger down. A call made while a
     * finger is down does nothing, and is not replayed at the up event.
     */
    public void settlePages() {
        try {
            if (IIIIlIll1l.lIIllII1l1(9754)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            if (mIsPageMoving && !touchDown) {
                runTransition(false);
            }
            if (III1l1Il11.I111l1l1l1(167471864L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports that no child can scroll by dx, so a drag is never handed to a child.
     */
    @Override
    protected boolean canScroll(GLView v, boolean checkV, int dx, int x, int y) {
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 415793579L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // Example: with clientWidth 1080 and scrollX 2160, non-decor children whose left edge is
        // between 1080 and 3240 inclusive are kept, and a child at 0 is left out. The normal
        // drawing runs first, so the transformed pages land on top.
        if (mIsPageMoving && !((PagerParent) getParent()).isAnimating()) {
            drawnChildren.clear();
            int childCount = getChildCount();

            int scrollX = getScrollX();

            final int clientWidth = getClientWidth();
            for (int i = 0; i < childCount; i++) {
                GLView child = getChildAt(i);
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (!lp.isDecor) {
                    if (child.getLeft() - scrollX <= clientWidth && child.getLeft() - scrollX >= -clientWidth) {
                        drawnChildren.add(child);
                    }
                }
            }
            super.dispatchDraw(canvas);
            drawTransformedPages(canvas, drawnChildren);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    /**
     * Does nothing without a callback. For each qualifying page, the transform position is its
     * left edge relative to scrollX divided by the client width; with width 1080 and scrollX 2160,
     * a page at 3240 gives 1.0 and one at 2160 gives 0.
     */
    private void drawTransformedPages(Canvas canvas, List<GLView> childrenToDraw) {
        try {
            PageCallback flipPageCallback = callback;
            if (flipPageCallback == null) {
                if (I1l11IlI11.I1lIIlIl1l(398304297L)) {
                    throw new EOFException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            RippleEffect renderEffect = BackgroundBlurrer.getEffect();
            // The shift is not undone in this method, so the canvas stays translated for any later
            // drawing.
            canvas.translate(2 * getScrollX(), getPaddingTop());
            int scrollX = getScrollX();
            for (int i = 0; i < childrenToDraw.size(); i++) {
                IPage page = (IPage) childrenToDraw.get(i);
                // Only pages on a hardware layer or with hardware drawing turned off get a transform
                boolean needsTransform = page.getLayerType() == View.LAYER_TYPE_HARDWARE;
                // A null tag adds nothing; only an explicit false tag marks the page. The tag must
                // be a Boolean, or the cast throws.
                needsTransform = needsTransform || (page.getTag(R.id.me) != null && !(Boolean) page.getTag(R.id.me));
                if (!needsTransform) continue;
                LayoutParams lp = (LayoutParams) page.getLayoutParams();
                if (!lp.isDecor) {
                    float delta = (page.getLeft() - scrollX);
                    PageTransform t = renderEffect.createTransform(page, delta / getClientWidth());
                    pageTransforms.add(t);
                }
            }
            // Skips the effect call when no page qualified.
            if (pageTransforms.size() > 0)
                renderEffect.drawTransforms(canvas, flipPageCallback, scrollFraction, pageTransforms, false);
            pageTransforms.clear();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Empties both collections without restoring the pages. Pages changed by beginPageMove keep
     * their hardware drawing or tag, because endPageMove then finds nothing to undo.
     */
    public void clearPendingState() {
        try {
            if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }

            if (drawnChildren != null) drawnChildren.clear();
            if (pendingPages != null) pendingPages.clear();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // return type lets callers write throw sneakyThrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
