package app.pager;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLViewPager;

import java.util.ArrayList;
import java.util.List;

import app.launcher.panel.BackgroundBlurrer;
import app.launcher.panel.TransitionHelper;
import gl.pageturn.RippleEffect;
import gl.pageturn.ViewSlot;
import wallpaper.pageflip.ErrorInfo;

/**
 * The pager of folder pages inside {@link PagerContainer} (R.id.xz): while pages move under the finger it
 * draws the moving pages through the desktop's active page effect, at the fraction {@link #alpha} that its
 * {@link ViewAlphaListener} steps.
 */
public class DateViewHolder extends GLViewPager {

    /** Fraction of the page-move transition, stepped by {@link ViewAlphaListener}. */
    float alpha;
    /** Set while the closing transition runs; cleared when it has settled. */
    boolean busy;
    private boolean animating;
    private boolean touchDown;
    private final TransitionHelper transitionHelper = new TransitionHelper();
    private final List<PageView> attachedPages = new ArrayList<>();
    private final ArrayList<ViewSlot> slots = new ArrayList<>();

    public DateViewHolder(Context context) {
        this(context, null);
    }

    public DateViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PageAdapter(context));
    }

    public PageAdapter getPageAdapter() {
        return (PageAdapter) getAdapter();
    }

    /** Whether pages are moving (a drag or its settling). */
    public boolean isScrolling() {
        return mIsPageMoving;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Reloads the pages from the adapter. */
    public void refresh() {
        PageAdapter adapter = getPageAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMotionEventDown() {
        super.onMotionEventDown();
        touchDown = true;
        attachPages();
        if (!mIsPageMoving || busy) {
            mIsPageMoving = true;
            animating = true;
            runTransition(true);
        }
    }

    @Override
    public void onMotionEventUp() {
        super.onMotionEventUp();
        touchDown = false;
        if (mIsPageMoving) {
            runTransition(false);
        }
    }

    private void runTransition(boolean show) {
        if (!show) busy = true;
        transitionHelper.animateToggle(show, this, new ViewAlphaListener(this, show));
    }

    /** Ends the page move once the closing transition is over. */
    final void settle() {
        if (mIsPageMoving && !touchDown) {
            mIsPageMoving = false;
            detachPages();
            animating = false;
            if (!((PagerContainer) getParent()).isPageShown()) {
                invalidate();
            }
        }
    }

    private static ErrorInfo activeEffect() {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        return activity == null || activity.getScreenController() == null
                ? null : activity.getScreenController().getActiveEffect();
    }

    private void attachPages() {
        ErrorInfo effect = activeEffect();
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            if (!(child instanceof PageView) || attachedPages.contains(child)) continue;
            PageView page = (PageView) child;
            if (effect != null && effect.isEnabled()) {
                page.attach(BackgroundBlurrer.getRippleEffect().getTarget());
            } else {
                page.setTag(R.id.me, false);
            }
            attachedPages.add(page);
        }
    }

    private void detachPages() {
        ErrorInfo effect = activeEffect();
        for (PageView page : attachedPages) {
            if (effect != null && effect.isEnabled()) {
                page.detach();
            } else {
                page.release();
                page.setTag(R.id.me, true);
            }
        }
        attachedPages.clear();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ErrorInfo effect = activeEffect();
        if (!mIsPageMoving || effect == null || ((PagerContainer) getParent()).isPageShown()) {
            return;
        }
        RippleEffect renderer = BackgroundBlurrer.getRippleEffect();
        int scrollX = getScrollX();
        int width = getClientWidth();
        if (width <= 0) return;
        canvas.translate(2 * scrollX, getPaddingTop());
        for (int i = 0; i < getChildCount(); i++) {
            GLView page = getChildAt(i);
            int left = page.getLeft() - scrollX;
            if (left > width || left < -width) continue;
            if (page.getLayerType() == View.LAYER_TYPE_HARDWARE
                    || page.getTag(R.id.me) != null && !(Boolean) page.getTag(R.id.me)) {
                slots.add(renderer.createSlot(page, (float) left / width));
            }
        }
        if (slots.size() > 0) {
            renderer.draw(canvas, effect, alpha, slots, false);
        }
        slots.clear();
    }
}
