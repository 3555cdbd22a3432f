package app.guide.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import app.log2.AppLog;

/**
 * The guide's drag surface (a0s): holds the icon menu and the dock; a long-pressed icon (with the other selected
 * ones) flies under the finger, and dropping it over the dock confirms the selection.
 */
public class DockController extends FrameLayout {
    private static final String TAG = "DockController";
    private DockLayoutState drag;
    private float lastX;
    private float lastY;

    public DockController(Context context) {
        super(context);
    }

    public DockController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives the guide the clicks and long presses of every icon of the menu. */
    public void setListener(GuideActivity activity) {
        bindIcons(this, activity);
    }

    private static void bindIcons(ViewGroup group, GuideActivity activity) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && group instanceof CheckableItemView) {
                child.setOnClickListener(activity);
                child.setOnLongClickListener(activity);
            } else if (child instanceof ViewGroup) {
                bindIcons((ViewGroup) child, activity);
            }
        }
    }

    /** Starts dragging the icons the source picks for the touched icon, from where the finger is. */
    public void startDrag(ItemSelector source, View touched) {
        Rect rect = new Rect();
        offsetDescendantRectToMyCoords(touched, rect);
        DockLayoutState state = new DockLayoutState();
        state.theme = source;
        state.items = new ArrayList<>(source.findItemsFor(touched));
        state.offsetX = lastX - rect.left;
        state.offsetY = lastY - rect.top;
        try {
            for (int i = 0; i < state.items.size(); i++) {
                state.items.get(i).launch(lastX, lastY, state.offsetX, state.offsetY, i);
            }
            if (state.items.size() > 1) {
                state.config = new BadgeView(getContext());
                state.config.attachBadge(rect.left + touched.getWidth(), rect.top, rect.left, rect.top, state.items.size());
            }
        } catch (Exception e) {
            AppLog.debug(TAG, String.valueOf(e));
        }
        drag = state;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        lastX = ev.getX();
        lastY = ev.getY();
        return drag != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        lastX = ev.getX();
        lastY = ev.getY();
        DockLayoutState state = drag;
        if (state == null) {
            return super.onTouchEvent(ev);
        }
        try {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    for (FlyingIconView item : state.items) {
                        item.moveTo(lastX, lastY);
                    }
                    if (state.config != null) {
                        state.config.setTranslationX(lastX - state.offsetX);
                        state.config.setTranslationY(lastY - state.offsetY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    drag = null;
                    state.theme.applySelection(state, isOverDock(this, lastX, lastY));
                    break;
                case MotionEvent.ACTION_CANCEL:
                    drag = null;
                    state.theme.applySelection(state, false);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLog.debug(TAG, String.valueOf(e));
        }
        return true;
    }

    /** Whether the point lies over the dock. */
    private boolean isOverDock(ViewGroup group, float x, float y) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof DockLayout && child.getVisibility() == VISIBLE) {
                Rect rect = new Rect(0, 0, child.getWidth(), child.getHeight());
                offsetDescendantRectToMyCoords(child, rect);
                return rect.contains((int) x, (int) y);
            }
            if (child instanceof ViewGroup && isOverDock((ViewGroup) child, x, y)) {
                return true;
            }
        }
        return false;
    }
}
