package app.widget.expand;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch handling of a SwipeListView: rows are swiped sideways to reveal their back view (or to be dismissed, or
 * chosen), by drag or fling; a revealed row closes on the next swipe or when the list scrolls. Each row has a front
 * view (frontViewId) over a back view (backViewId).
 * Swipe modes: 0 none, 1 both ways, 2 right only, 3 left only. Swipe actions: 0 reveal, 1 dismiss, 2 choice.
 */
public class ExpandableListController implements View.OnTouchListener {

    static final int SWIPE_MODE_NONE = 0;
    static final int SWIPE_MODE_BOTH = 1;
    static final int SWIPE_MODE_RIGHT = 2;
    static final int SWIPE_MODE_LEFT = 3;

    static final int SWIPE_ACTION_REVEAL = 0;
    static final int SWIPE_ACTION_DISMISS = 1;
    static final int SWIPE_ACTION_CHOICE = 2;

    private static final int NO_POSITION = -1;

    private final SwipeListView swipeListView;
    private final int frontViewId;
    private final int backViewId;

    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long configShortAnimationTime;
    private long animationTime;

    private float leftOffset = 0;
    private float rightOffset = 0;

    private int swipeMode = SWIPE_MODE_BOTH;
    private int swipeActionLeft = SWIPE_ACTION_REVEAL;
    private int swipeActionRight = SWIPE_ACTION_REVEAL;
    private boolean swipeOpenOnLongPress = true;

    /** Close every open row when the list starts to scroll. */
    boolean pendingCollapse = true;

    private int viewWidth = 1;

    /** Dismiss animations still running. */
    int pendingAnimationCount = 0;
    private final List<PositionedView> animatedItems = new ArrayList<>();

    /** Per row: whether it is open. */
    final List<Boolean> toggleStates = new ArrayList<>();
    /** Per row: whether it was opened to the right. */
    private final List<Boolean> expandStates = new ArrayList<>();

    private float downX;
    private boolean swiping;
    private boolean swipingRight;
    private VelocityTracker velocityTracker;
    private int itemPosition = NO_POSITION;
    private View parentView;
    private View frontView;
    private View backView;
    private boolean paused;
    private int swipeCurrentAction = SWIPE_ACTION_REVEAL;
    private boolean listMoving;
    private boolean attached = true;

    private AbsListView.OnScrollListener userScrollListener;
    private final ExpandScrollListener scrollListener;

    public ExpandableListController(SwipeListView swipeListView, int frontViewId, int backViewId) {
        this.swipeListView = swipeListView;
        this.frontViewId = frontViewId;
        this.backViewId = backViewId;
        ViewConfiguration vc = ViewConfiguration.get(swipeListView.getContext());
        slop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        configShortAnimationTime = swipeListView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        animationTime = configShortAnimationTime;
        scrollListener = new ExpandScrollListener(this);
    }

    // ---- accessors the listeners use

    static SwipeListView getSwipeListView(ExpandableListController controller) {
        return controller.swipeListView;
    }

    static View getListView(ExpandableListController controller) {
        return controller.swipeListView;
    }

    static int getItemPosition(ExpandableListController controller) {
        return controller.itemPosition;
    }

    static List<Boolean> getExpandStates(ExpandableListController controller) {
        return controller.expandStates;
    }

    /** The list's own scroll listener (set through SwipeListView.setCustomOnScrollListener), or null. */
    static AbsListView.OnScrollListener getScrollListener(ExpandableListController controller) {
        return controller.userScrollListener;
    }

    static void setTouchEnabled(ExpandableListController controller, boolean listMoving) {
        controller.listMoving = listMoving;
    }

    static int getPendingAnimationCount(ExpandableListController controller) {
        return controller.pendingAnimationCount;
    }

    static List<PositionedView> getAnimatedItems(ExpandableListController controller) {
        return controller.animatedItems;
    }

    /** After a dismiss swipe has slid the row out: closes the other rows and collapses this one. */
    static void revealItem(ExpandableListController controller, boolean closeOthers, View view, int position) {
        if (closeOthers) {
            controller.closeOpenedItems();
        }
        controller.performDismiss(view, position);
    }

    // ---- settings

    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime > 0 ? animationTime : configShortAnimationTime;
    }

    public long getAnimationTime() {
        return animationTime;
    }

    public void setRightOffset(float rightOffset) {
        this.rightOffset = rightOffset;
    }

    public void setLeftOffset(float leftOffset) {
        this.leftOffset = leftOffset;
    }

    public void setSwipeClosesAllItemsWhenListMoves(boolean close) {
        this.pendingCollapse = close;
    }

    public void setSwipeOpenOnLongPress(boolean open) {
        this.swipeOpenOnLongPress = open;
    }

    public void setSwipeMode(int swipeMode) {
        this.swipeMode = swipeMode;
    }

    public int getSwipeActionLeft() {
        return swipeActionLeft;
    }

    public void setSwipeActionLeft(int swipeActionLeft) {
        this.swipeActionLeft = swipeActionLeft;
    }

    public int getSwipeActionRight() {
        return swipeActionRight;
    }

    public void setSwipeActionRight(int swipeActionRight) {
        this.swipeActionRight = swipeActionRight;
    }

    /** The listener SwipeListView installs on itself. */
    public AbsListView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.userScrollListener = listener;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    /** Whether swiping may be switched back on (the list is still on screen). */
    boolean isTouchLocked() {
        return attached;
    }

    /** Switches swiping on (true) or off (false). */
    void setScrollLocked(boolean enabled) {
        paused = !enabled;
    }

    /** Closes the open rows now that the list is being scrolled. */
    void applyPendingCollapse() {
        closeOpenedItems();
    }

    // ---- row states

    /** Starts over with every row closed (a new adapter). */
    public void resetItems() {
        ListAdapter adapter = swipeListView.getAdapter();
        toggleStates.clear();
        expandStates.clear();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            toggleStates.add(false);
            expandStates.add(false);
        }
    }

    /** The adapter's data changed: rows keep their states, new rows come closed. */
    void onDataSetChanged() {
        ListAdapter adapter = swipeListView.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        while (toggleStates.size() < count) {
            toggleStates.add(false);
            expandStates.add(false);
        }
        while (toggleStates.size() > count) {
            toggleStates.remove(toggleStates.size() - 1);
            expandStates.remove(expandStates.size() - 1);
        }
    }

    /**
     * Puts a row's front view where its state says (closed rows at 0, open ones off to their side), animated or not;
     * resetFront also clears its alpha, closeOthers closes the other open rows first.
     */
    public void resetItemView(View row, boolean animate, boolean resetFront, boolean closeOthers, int position) {
        if (closeOthers) {
            closeOpenedItems();
        }
        View front = row.findViewById(frontViewId);
        if (front == null) {
            front = row;
        }
        if (resetFront) {
            front.setAlpha(1f);
        }
        float target = 0;
        if (position >= 0 && position < toggleStates.size() && toggleStates.get(position)) {
            int width = swipeListView.getWidth();
            target = expandStates.get(position) ? width - rightOffset : -width + leftOffset;
        }
        if (animate) {
            front.animate().translationX(target).setDuration(animationTime).setListener(null);
        } else {
            front.setTranslationX(target);
        }
    }

    /** Closes every open row that is on screen and marks the others closed. */
    public void closeOpenedItems() {
        int first = swipeListView.getFirstVisiblePosition();
        int last = swipeListView.getLastVisiblePosition();
        for (int position = first; position <= last && position < toggleStates.size(); position++) {
            if (toggleStates.get(position)) {
                View row = swipeListView.getChildAt(position - first);
                View front = row == null ? null : row.findViewById(frontViewId);
                if (front != null) {
                    closeAnimate(front, position);
                }
            }
        }
    }

    private void closeAnimate(View view, int position) {
        if (position >= 0 && position < toggleStates.size() && toggleStates.get(position)) {
            generateRevealAnimate(view, true, false, position);
        }
    }

    /** Opens a row (long press). */
    void onItemLongClick(int position) {
        if (!swipeOpenOnLongPress || position < 0 || position >= toggleStates.size() || toggleStates.get(position)) {
            return;
        }
        int first = swipeListView.getFirstVisiblePosition();
        View row = swipeListView.getChildAt(position - first);
        View front = row == null ? null : row.findViewById(frontViewId);
        if (front != null) {
            generateRevealAnimate(front, true, false, position);
        }
    }

    // ---- animations

    private void generateAnimate(View view, boolean swap, boolean swapRight, int position) {
        if (swipeCurrentAction == SWIPE_ACTION_REVEAL) {
            generateRevealAnimate(view, swap, swapRight, position);
        } else if (swipeCurrentAction == SWIPE_ACTION_DISMISS) {
            generateDismissAnimate(parentView, swap, swapRight, position);
        } else {
            generateRevealAnimate(view, swap && !opened(position), swapRight, position);
        }
    }

    private boolean opened(int position) {
        return position >= 0 && position < toggleStates.size() && toggleStates.get(position);
    }

    private void generateRevealAnimate(View view, boolean swap, boolean swapRight, int position) {
        int moveTo = 0;
        if (opened(position)) {
            if (!swap) {
                moveTo = expandStates.get(position) ? (int) (viewWidth - rightOffset) : (int) (-viewWidth + leftOffset);
            }
        } else if (swap) {
            moveTo = swapRight ? (int) (viewWidth - rightOffset) : (int) (-viewWidth + leftOffset);
        }
        view.animate().translationX(moveTo).setDuration(animationTime)
                .setListener(new ToggleEndListener(this, swap, position, swapRight));
    }

    private void generateDismissAnimate(View view, boolean swap, boolean swapRight, int position) {
        int moveTo = 0;
        int alpha = 1;
        if (opened(position)) {
            if (!swap) {
                moveTo = expandStates.get(position) ? (int) (viewWidth - rightOffset) : (int) (-viewWidth + leftOffset);
            }
        } else if (swap) {
            moveTo = swapRight ? (int) (viewWidth - rightOffset) : (int) (-viewWidth + leftOffset);
            alpha = 0;
        }
        view.animate().translationX(moveTo).alpha(alpha).setDuration(animationTime)
                .setListener(new RevealEndListener(this, swap, true, view, position));
    }

    /** Shrinks a dismissed row to nothing; after the last running one, the list hears the dismissed positions. */
    void performDismiss(final View dismissView, final int dismissPosition) {
        final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        final int originalHeight = dismissView.getHeight();
        android.animation.ValueAnimator animator =
                android.animation.ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTime);
        animator.addListener(new ExpandEndListener(this, true));
        animator.addUpdateListener(valueAnimator -> {
            lp.height = (Integer) valueAnimator.getAnimatedValue();
            dismissView.setLayoutParams(lp);
        });
        animatedItems.add(new PositionedView(this, dismissPosition, dismissView));
        pendingAnimationCount++;
        animator.start();
    }

    // ---- touch

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!isSwipeEnabled()) {
            return false;
        }
        if (viewWidth < 2) {
            viewWidth = swipeListView.getWidth();
        }
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(motionEvent);
            case MotionEvent.ACTION_UP:
                onUp(motionEvent);
                return false;
            case MotionEvent.ACTION_MOVE:
                return onMove(motionEvent);
            default:
                return false;
        }
    }

    private boolean isSwipeEnabled() {
        return swipeMode != SWIPE_MODE_NONE;
    }

    private boolean onDown(MotionEvent motionEvent) {
        if (paused) {
            return false;
        }
        swipeCurrentAction = SWIPE_ACTION_REVEAL;
        int childCount = swipeListView.getChildCount();
        int[] listViewCoords = new int[2];
        swipeListView.getLocationOnScreen(listViewCoords);
        int x = (int) motionEvent.getRawX() - listViewCoords[0];
        int y = (int) motionEvent.getRawY() - listViewCoords[1];
        Rect rect = new Rect();
        for (int i = 0; i < childCount; i++) {
            View child = swipeListView.getChildAt(i);
            child.getHitRect(rect);
            int childPosition = swipeListView.getPositionForView(child);
            ListAdapter adapter = swipeListView.getAdapter();
            boolean allowSwipe = adapter != null && adapter.isEnabled(childPosition)
                    && adapter.getItemViewType(childPosition) >= 0;
            if (allowSwipe && rect.contains(x, y)) {
                parentView = child;
                frontView = child.findViewById(frontViewId);
                backView = child.findViewById(backViewId);
                if (frontView == null) {
                    return false;
                }
                downX = motionEvent.getRawX();
                itemPosition = childPosition - swipeListView.getHeaderViewsCount();
                frontView.setClickable(!opened(itemPosition));
                frontView.setLongClickable(!opened(itemPosition));
                frontView.setOnClickListener(new ExpandClickListener(this));
                if (swipeOpenOnLongPress) {
                    frontView.setOnLongClickListener(new ExpandLongClickListener(this));
                }
                if (backView != null) {
                    backView.setOnClickListener(new ExpandConfirmClickListener(this));
                }
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(motionEvent);
                break;
            }
        }
        return false;
    }

    private void onUp(MotionEvent motionEvent) {
        if (velocityTracker == null || !swiping || itemPosition == NO_POSITION) {
            resetTracking();
            return;
        }
        float deltaX = motionEvent.getRawX() - downX;
        velocityTracker.addMovement(motionEvent);
        velocityTracker.computeCurrentVelocity(1000);
        float velocityX = Math.abs(velocityTracker.getXVelocity());
        if (!opened(itemPosition)) {
            if (swipeMode == SWIPE_MODE_LEFT && velocityTracker.getXVelocity() > 0) {
                velocityX = 0;
            }
            if (swipeMode == SWIPE_MODE_RIGHT && velocityTracker.getXVelocity() < 0) {
                velocityX = 0;
            }
        }
        float velocityY = Math.abs(velocityTracker.getYVelocity());
        boolean swap = false;
        boolean swapRight = false;
        if (minFlingVelocity <= velocityX && velocityX <= maxFlingVelocity && velocityY * 2 < velocityX) {
            swapRight = velocityTracker.getXVelocity() > 0;
            if (opened(itemPosition) && expandStates.get(itemPosition) && swapRight) {
                swap = false;
            } else if (opened(itemPosition) && !expandStates.get(itemPosition) && !swapRight) {
                swap = false;
            } else {
                swap = true;
            }
        } else if (Math.abs(deltaX) > viewWidth / 2f) {
            swap = true;
            swapRight = deltaX > 0;
        }
        generateAnimate(frontView, swap, swapRight, itemPosition);
        resetTracking();
    }

    private void resetTracking() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        downX = 0;
        swiping = false;
    }

    private boolean onMove(MotionEvent motionEvent) {
        if (velocityTracker == null || paused || itemPosition == NO_POSITION || frontView == null) {
            return false;
        }
        velocityTracker.addMovement(motionEvent);
        velocityTracker.computeCurrentVelocity(1000);
        float velocityX = Math.abs(velocityTracker.getXVelocity());
        float velocityY = Math.abs(velocityTracker.getYVelocity());
        float deltaX = motionEvent.getRawX() - downX;
        float deltaMode = Math.abs(deltaX);
        int swipeMode = this.swipeMode;
        if (opened(itemPosition)) {
            swipeMode = SWIPE_MODE_BOTH;
        }
        if (swipeMode == SWIPE_MODE_NONE) {
            deltaMode = 0;
        } else if (swipeMode != SWIPE_MODE_BOTH) {
            if (opened(itemPosition)) {
                if (swipeMode == SWIPE_MODE_LEFT && deltaX < 0) {
                    deltaMode = 0;
                } else if (swipeMode == SWIPE_MODE_RIGHT && deltaX > 0) {
                    deltaMode = 0;
                }
            } else {
                if (swipeMode == SWIPE_MODE_LEFT && deltaX > 0) {
                    deltaMode = 0;
                } else if (swipeMode == SWIPE_MODE_RIGHT && deltaX < 0) {
                    deltaMode = 0;
                }
            }
        }
        if (deltaMode > slop && swipeCurrentAction == SWIPE_ACTION_REVEAL && velocityY < velocityX) {
            swiping = true;
            swipingRight = deltaX > 0;
            if (opened(itemPosition)) {
                swipeCurrentAction = SWIPE_ACTION_REVEAL;
            } else if (swipingRight && swipeActionRight == SWIPE_ACTION_DISMISS) {
                swipeCurrentAction = SWIPE_ACTION_DISMISS;
            } else if (!swipingRight && swipeActionLeft == SWIPE_ACTION_DISMISS) {
                swipeCurrentAction = SWIPE_ACTION_DISMISS;
            } else if (swipingRight && swipeActionRight == SWIPE_ACTION_CHOICE) {
                swipeCurrentAction = SWIPE_ACTION_CHOICE;
            } else if (!swipingRight && swipeActionLeft == SWIPE_ACTION_CHOICE) {
                swipeCurrentAction = SWIPE_ACTION_CHOICE;
            } else {
                swipeCurrentAction = SWIPE_ACTION_REVEAL;
            }
            swipeListView.requestDisallowInterceptTouchEvent(true);
            MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
            cancelEvent.setAction(MotionEvent.ACTION_CANCEL
                    | (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
            swipeListView.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
            if (swipeCurrentAction == SWIPE_ACTION_CHOICE && backView != null) {
                backView.setVisibility(View.GONE);
            }
        }
        if (swiping && itemPosition != NO_POSITION) {
            if (opened(itemPosition)) {
                deltaX += expandStates.get(itemPosition) ? viewWidth - rightOffset : -viewWidth + leftOffset;
            }
            move(deltaX);
            return true;
        }
        return false;
    }

    private void move(float deltaX) {
        swipeListView.notifyListenerOffset(itemPosition, deltaX);
        float posX = frontView.getX();
        if (opened(itemPosition)) {
            posX += expandStates.get(itemPosition) ? -viewWidth + rightOffset : viewWidth - leftOffset;
        }
        if (posX > 0 && !swipingRight) {
            swipingRight = true;
        } else if (posX < 0 && swipingRight) {
            swipingRight = false;
        }
        if (swipeCurrentAction == SWIPE_ACTION_DISMISS) {
            parentView.setTranslationX(deltaX);
            parentView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));
        } else if (swipeCurrentAction == SWIPE_ACTION_CHOICE) {
            if ((swipingRight && deltaX > 0 && posX < 2 * slop) || (!swipingRight && deltaX < 0 && posX > -2 * slop)) {
                frontView.setTranslationX(deltaX / 2);
            } else {
                frontView.setTranslationX(deltaX);
            }
        } else {
            frontView.setTranslationX(deltaX);
        }
    }
}
