/*
 * Turns a pager's scroll position into wallpaper offsets and eases them toward that target frame
 * by frame. computeOffsets derives a (progress, offset) pair from the pager. setOffsets stores it
 * as the clamped target and posts a choreographer callback, whose run calls update; update lets
 * advance step the values and pushes them to the controller's LauncherController cache. The
 * pending flag keeps to one posted callback at a time. When the page count changes, a 250 ms
 * decelerating animation from the current values replaces the jump.
 */
package app.theme.preview;

import android.util.Log;
import android.util.Pair;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.gl.view.GLChoreographer;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.InvalidClassException;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class PageScroller implements Runnable {
    private final int duration;
    private final int frameDelay;
    final PagerController controller;
    /**
     * Boxed; stays null until setOffsets first stores a pair.
     */
    private Float targetOffset;
    private Float currentOffset;
    private Float startOffset;
    /**
     * Kept in [0, 1] by setOffsets.
     */
    float targetProgress;
    float progress;
    /**
     * Page count seen at the last setOffsets; 0 means none yet, so the first count is recorded
     * without animating.
     */
    int lastPageCount;
    long startTime;
    float startProgress;
    boolean needsUpdate;
    /**
     * True while a choreographer callback is posted and has not run yet.
     */
    boolean pending;
    boolean animating;
    Interpolator interpolator;
    GLChoreographer choreographer;

    public PageScroller(PagerController pagerController) {
        controller = pagerController;
        targetProgress = 0.0f;
        progress = 0.5f;
        needsUpdate = false;
        duration = 250;
        frameDelay = 2;
        interpolator = new DecelerateInterpolator(1.5f);
        choreographer = GLChoreographer.getInstance();
    }

    /**
     * If the cache is not ready, offsets are reset to zero and nothing advances. Otherwise values
     * advance only for a pending frame or a forced call, and are pushed when advance reports a
     * change.
     */
    protected void update(final boolean force) {
        if (!controller.cache.isReady()) {
            try {
                // Exceptions are swallowed so the not-ready path never throws.
                controller.cache.setOffsets(0.0f, 0.0f, 0.0f);
            } catch (Exception ignored) {
            }
            return;
        }
        if (pending || force) {
            // Cleared before advance so that advance can post the next frame when the target is
            // not reached yet.
            pending = false;
            final boolean changed = this.advance();
            if (needsUpdate || changed) {
                try {
                    // The middle argument is always 0.5; the outer ones come from this scroller
                    // through controller.scroller.
                    controller.cache.setOffsets(controller.scroller.getProgress(), 0.5f, controller.scroller.getOffset());
                    notifyProgress();
                    needsUpdate = false;
                } catch (IllegalArgumentException e) {
                    Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e);
                }
            }
        }
        if (llIll1I1I1.I11IllI11l(351557206l)) Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /**
     * While animating, t = elapsed/250 goes through a decelerate curve with factor 1.5, i.e.
     * 1-(1-t)^3. Progress and offset are then lerped from their start values: start 0, target 1
     * and 125 ms elapsed give t 0.5 and progress 0.875.
     */
    public boolean advance() {
        final float progress = this.progress;
        if (animating) {
            final long elapsed = System.currentTimeMillis() - startTime;
            final float interpolation = interpolator.getInterpolation(elapsed / (float) duration);
            this.progress = startProgress + interpolation * (targetProgress - startProgress);
            currentOffset = startOffset + interpolation * (targetOffset - startOffset);
            // The animation ends on the first frame at or past 250 ms; the next call takes the
            // branch below and snaps to target.
            if (elapsed < duration) animating = true;
            else animating = false;
        } else {
            this.progress = targetProgress;
            currentOffset = targetOffset;
        }
        // Still more than 1e-7 from target, so another frame is requested.
        if (Math.abs(this.progress - targetProgress) > 1.0E-7f) {
            this.ensureCallbackPosted();
        }
        // True only when progress moved relative to its value on entry; a change in offset alone
        // does not count.
        return Math.abs(progress - this.progress) > 1.0E-7f;
    }

    // Maps the pager's scroll position to a (progress, offset) pair, with wrap-around when looping
    final Pair<Float, Float> computeOffsets() {
        // The extra child, when present, is not counted as a page.
        final int childCount;
        if (controller.pager.hasExtraChild())
            childCount = controller.pager.getChildCount() - 1;
        else childCount = controller.pager.getChildCount();
        // With 0 or 1 pages there is nothing to scroll.
        if (childCount <= 1) return Pair.create(0.0f, 0.0f);
        final int extraPageCount = this.extraPageCount();
        final int firstPage = controller.pager.getFirstPageIndex();
        final int lastIndex = childCount - 1;
        // The trailing page, when counted by extraPageCount, is excluded from the scroll range.
        final int lastPage = lastIndex - extraPageCount;
        int startPage;
        int endPage;
        // In RTL the ends swap, so the range is measured from the last page toward the first.
        if (controller.pager.isLayoutRtl()) {
            final int swapped = firstPage;
            startPage = lastPage;
            endPage = swapped;
        } else {
            startPage = firstPage;
            endPage = lastPage;
        }
        final int startScroll = controller.pager.getScrollForPage(startPage);
        final int scrollRange = controller.pager.getScrollForPage(endPage) - startScroll;
        // Both ends at the same scroll position would make the divisions below divide by zero.
        if (scrollRange == 0) return Pair.create(0.0f, 0.0f);
        final int scrollX = controller.pager.getScrollX();
        final int scrollAdjustment = controller.pager.getScrollAdjustment();
        final int relativeScroll = scrollX - startScroll - scrollAdjustment;
        final boolean looping = controller.pager.isLooping();
        final float pageFraction = 1.0f / childCount;
        final float range = scrollRange;
        float min;
        float offset;
        final float loopStart;
        // Looping past the end: with 5 children, range 400 (page width 100) and relativeScroll
        // 450, min = 1 - 50/100 = 0.5 and offset = 1 - 0.2*0.5 = 0.9.
        if (looping && scrollX > scrollRange) {
            min = Math.min(1.0f, 1.0f - (relativeScroll - scrollRange) / (range / lastIndex));
            offset = 1.0f - pageFraction * min;
        } else if (looping && scrollX < 0) {
            min = Math.min(1.0f, Math.abs(relativeScroll / (range / lastIndex)));
            offset = (loopStart = 1.0f - pageFraction) + (1.0f - loopStart) * (1.0f - min);
        } else {
            // Plain case: relativeScroll 200 of 400 gives min 0.5 and offset 0.5*4/5 = 0.4. min is
            // capped at 1 here but may go negative.
            min = Math.min(1.0f, relativeScroll / range);
            offset = min * (lastIndex / (float) childCount);
        }
        // Only the progress value is clamped at 0; the offset keeps any negative value.
        final float max = Math.max(0.0f, min);
        final int pageCountForScroll = this.pageCountForScroll();
        final int pageDivisor = Math.max(2, pageCountForScroll - 1);
        // In RTL the factor is always pageDivisor/pageDivisor = 1. In LTR it is (n-1)/max(2, n-1),
        // which is 1 for n ≥ 3 and 0.5 for n = 2, so two pages use only half the range.
        final float scaledOffset = offset * ((pageCountForScroll - 1) + (controller.pager.isLayoutRtl() ? (pageDivisor - pageCountForScroll + 1) : 0)) / pageDivisor;
        return Pair.create(max * ((pageCountForScroll - 1) + (controller.pager.isLayoutRtl() ? (pageDivisor - pageCountForScroll + 1) : 0)) / pageDivisor, scaledOffset);
    }

    private int extraPageCount() {
        // Returns 1 only when at least two pages lie from the first page index on and the pager
        // reports a trailing page.
        if (((controller.pager.hasExtraChild()) ? (controller.pager.getChildCount() - 1) : controller.pager.getChildCount()) - controller.pager.getFirstPageIndex() >= 2 && controller.pager.hasTrailingPage()) {
            if (I1lllI1l1l.I1lIIlIl1l(249652955l))
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            return 1;
        }
        return 0;
    }

    private int pageCountForScroll() {
        try {
            if (lI1lII1Il1.III11I1II1(348220957l))
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            // Counted children, minus the trailing page, minus the pages before the first page
            // index.
            final int count = (controller.pager.hasExtraChild() ? controller.pager.getChildCount() - 1 : controller.pager.getChildCount()) - this.extraPageCount();
            return count - controller.pager.getFirstPageIndex();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * controller.scroller is this instance as PagerController wires it, so the computed pair
     * becomes this scroller's target, and the forced update pushes it at once.
     */
    public void applyOffsets() {
        final Pair<Float, Float> offsets = computeOffsets();
        controller.scroller.setOffsets(offsets);
        update(true);
    }

    public void scheduleUpdate() {
        if (III1l1Il11.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1017505258l))
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        // Hands this scroller to an OffsetUpdateTask on BackgroundExecutor instead of updating on
        // the caller's thread.
        BackgroundExecutor.execute(new OffsetUpdateTask(this));
    }

    public float getProgress() {
        return progress;
    }

    public float getOffset() {
        try {
            if (III1l1Il11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 666150379l))
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            return currentOffset;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Captures the current values as the start point; advance interpolates from them for the next
     * 250 ms.
     */
    private void startAnimation() {
        try {
            animating = true;
            startProgress = progress;
            startOffset = currentOffset;
            startTime = System.currentTimeMillis();
            if (androidx.arch.core.internal.IlIIll1II1.lIIllII1l1(176394752l))
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void notifyProgress() {
        // Step per page is 1/(childCount-1); e.g. 5 children give 0.25.
        controller.cache.setOffsetSteps(1.0f / (controller.pager.getChildCount() - 1), 1.0f);
    }

    public void setOffsets(final Pair<Float, Float> pair) {
        // Posts a frame first, so the new target is applied on the next frame.
        ensureCallbackPosted();
        // Progress is clamped to [0, 1], e.g. 1.3 becomes 1; the offset is stored unclamped.
        targetProgress = Math.max(0.0f, Math.min((float) pair.first, 1.0f));
        targetOffset = pair.second;
        int pageCountForScroll = pageCountForScroll();
        if (pageCountForScroll != lastPageCount) {
            // Animates only when an earlier count exists; the first count is just recorded.
            if (lastPageCount > 0) {
                startAnimation();
            }
            this.lastPageCount = this.pageCountForScroll();
        }
    }

    private void ensureCallbackPosted() {
        try {
            // Posts at most one callback; pending is reset by update when the frame runs.
            if (!pending) {
                postFrame();
                pending = true;
            }
            if (IlIllI1lIl.I1lIIlIl1l(262645631l))
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Jumps to the target without animating; the next update still pushes the values if advance
     * sees a change.
     */
    public void snapToTarget() throws InvalidClassException {
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1590))
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        progress = targetProgress;
        currentOffset = targetOffset;
    }

    private void postFrame() throws CertificateException {
        if (l1II1l11Il.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        // Posts this Runnable with callback type 1, so run executes on a later frame.
        choreographer.postCallback(1, (Runnable) this, (Object) null);
        if (III1I1lllI.I111l1l1l1(1222277309l))
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Frame callbacks pass force=false, so update acts only because pending was set when posting.
     */
    @Override
    public void run() {
        this.update(false);
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
