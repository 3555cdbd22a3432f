/*
 * A list view whose rows can be swiped sideways to show a back view behind a front view.
 * Construction reads the swipe settings from XML attributes into an ExpandableListController,
 * which then serves as both the touch listener and the scroll listener. onInterceptTouchEvent
 * tracks each gesture in swipeState and uses the paging touch slop to tell a horizontal swipe from
 * a vertical scroll; once a swipe is detected, events go straight to the controller. The
 * notifyListener methods pass events on to an optional ExpandCallback. Separate helpers start and
 * cancel repeating shake animations on visible rows, clear row translation and alpha, and close
 * opened items.
 */
package app.widget.expand;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.List;

import app.context.SwipeStyleable;

import util.strings.text.StringDecoder;

/**
 * Depends on inherited list behaviour (adapter, header count, visible positions, scroll listener)
 * and adds swipe handling on top of it.
 */
public class SwipeListView extends ExpandableLayout {

    /**
     * Created once in initFromAttributes, after the front and back id check; setAdapter and most
     * setters use it without a null check.
     */
    ExpandableListController touchHandler;
    /**
     * May be null; every notify method checks for null before forwarding, so clearing it turns
     * callbacks off.
     */
    private ExpandCallback swipeListener;
    /**
     * Created in setAdapter and unregistered from the current adapter in onDetachedFromWindow.
     */
    private DataSetObserver dataObserver;
    /**
     * Resource id that resetChildPositions looks up inside each row to find its front view.
     */
    private int frontViewId;
    // 0 = idle, 1 = swiping horizontally, 2 = scrolling vertically
    private int swipeState = 0;
    /**
     * Scaled paging slop in pixels; a move counts only when its truncated distance is strictly
     * greater than this value.
     */
    private int touchSlop;
    /**
     * Holds the last ACTION_DOWN point, or the point where checkSwipeDirection last picked a
     * direction.
     */
    private float downX;
    private float downY;
    /**
     * Holds the sets started by the latest playShakeAnimations call; cancelAnimations iterates
     * this list but does not empty it.
     */
    private List<AnimatorSet> animators = new ArrayList<>();

    /**
     * Passes no attribute set, so both view ids stay 0 and initFromAttributes ends at its
     * RuntimeException.
     */
    public SwipeListView(Context context) throws ObjectStreamException, PortUnreachableException, UnknownHostException, KeyManagementException, SignatureException, CertificateEncodingException {
        super(context);
        initFromAttributes(null);
    }

    /**
     * The XML attributes must supply both NCSwipeFrontView and NCSwipeBackView, or initialisation
     * throws.
     */
    public SwipeListView(Context context, AttributeSet attributeset) throws ObjectStreamException, PortUnreachableException, UnknownHostException, KeyManagementException, SignatureException, CertificateEncodingException {
        super(context, attributeset);
        initFromAttributes(attributeset);
    }

    public SwipeListView(Context context, AttributeSet attributeset, int defStyle) throws ObjectStreamException, PortUnreachableException, UnknownHostException, KeyManagementException, SignatureException, CertificateEncodingException {
        super(context, attributeset, defStyle);
        initFromAttributes(attributeset);
    }

    /**
     * Reads the attributes, checks that the required view ids are present, then configures the
     * controller and installs it as the touch and scroll listener, in that order.
     */
    private void initFromAttributes(AttributeSet attrs) throws InvalidObjectException, PortUnreachableException, UnknownHostException, KeyManagementException, SignatureException, CertificateEncodingException {
        int frontId = 0;
        int backId = 0;

        // These locals are the defaults used when an attribute is absent or attrs is null: mode 1,
        // both actions 0, zero offsets, long-press opening and close-all-on-move enabled, and an
        // animation time of 0.
        int swipeMode = 1;
        int actionLeft = 0;
        int actionRight = 0;
        float offsetLeft = 0;
        float offsetRight = 0;
        boolean openOnLongPress = true;
        boolean closeAllOnMove = true;
        long animationTime = 0;

        // The TypedArray is recycled once all values are copied into locals, so it is not touched
        // after this block.
        if (attrs != null) {
            TypedArray styled = getContext()
                    .obtainStyledAttributes(attrs, SwipeStyleable.NCSwipeListView);
            swipeMode = styled.getInt(SwipeStyleable.NCSwipeListView_NCSwipeMode, 1);
            actionLeft = styled.getInt(SwipeStyleable.NCSwipeListView_NCSwipeActionLeft, 0);
            actionRight = styled.getInt(SwipeStyleable.NCSwipeListView_NCSwipeActionRight, 0);
            offsetLeft = styled.getDimension(SwipeStyleable.NCSwipeListView_NCSwipeOffsetLeft, 0);
            offsetRight = styled.getDimension(SwipeStyleable.NCSwipeListView_NCSwipeOffsetRight, 0);
            openOnLongPress = styled
                    .getBoolean(SwipeStyleable.NCSwipeListView_NCSwipeOpenOnLongPress, true);
            animationTime = styled
                    .getInteger(SwipeStyleable.NCSwipeListView_NCSwipeAnimationTime, 0);
            closeAllOnMove = styled
                    .getBoolean(SwipeStyleable.NCSwipeListView_NCSwipeCloseAllItemsWhenMoveList,
                            true);
            frontId = styled.getResourceId(SwipeStyleable.NCSwipeListView_NCSwipeFrontView, 0);
            backId = styled.getResourceId(SwipeStyleable.NCSwipeListView_NCSwipeBackView, 0);
            styled.recycle();
        }
        // A resource id of 0 means the attribute was not set; the controller cannot be built
        // without both views.
        if (frontId == 0 || backId == 0) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        touchSlop = ViewConfigurationCompat
                .getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
        frontViewId = frontId;
        touchHandler = new ExpandableListController(this, frontId, backId);
        // A value of 0 or below keeps the controller's own default. For example, an XML value of
        // 300 calls setAnimationTime(300).
        if (animationTime > 0) {
            touchHandler.setAnimationTime(animationTime);
        }
        touchHandler.setRightOffset(offsetRight);
        touchHandler.setLeftOffset(offsetLeft);
        touchHandler.setSwipeActionLeft(actionLeft);
        touchHandler.setSwipeActionRight(actionRight);
        touchHandler.setSwipeMode(swipeMode);
        touchHandler.setSwipeClosesAllItemsWhenListMoves(closeAllOnMove);
        touchHandler.setSwipeOpenOnLongPress(openOnLongPress);
        // From here on the controller gets every touch event, and onInterceptTouchEvent also calls
        // its onTouch directly.
        setOnTouchListener(touchHandler);
        // Goes through the overridden setOnScrollListener, which only calls super, so the
        // controller's scroll listener becomes the list's real one.
        setOnScrollListener(touchHandler.getScrollListener());
    }

    /**
     * The adapter must be non-null, because registerDataSetObserver is called on it. Every call
     * creates a fresh observer and resets the controller's item state.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        touchHandler.resetItems();
        dataObserver = new AdapterDataObserver(this);
        adapter.registerDataSetObserver(dataObserver);
    }

    /**
     * Passes the flag and position array unchanged to the callback's onItemsRemoved.
     */
    protected void notifyListenerPositions(boolean z, int[] capturedPositions) throws FileNotFoundException, NoSuchMethodException, PortUnreachableException, UnknownHostException, DigestException, KeyManagementException, NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateParsingException {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 422172004L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (swipeListener != null) {
            swipeListener.onItemsRemoved(z, capturedPositions);
        }
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Passes the position to the callback's onPositionChanged.
     */
    protected void notifyListenerClosed(int capturedPosition) throws CertPathValidatorException, CertificateParsingException {
        if (I1lllI1l1l.I1lIIlIl1l(189041709L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        if (swipeListener != null) {
            swipeListener.onPositionChanged(capturedPosition);
        }
    }

    /**
     * Passes the position to the callback's onItemCollapsed.
     */
    protected void notifyListenerDismissed(int capturedPosition) {
        if (swipeListener != null) {
            swipeListener.onItemCollapsed(capturedPosition);
        }
        if (IIlII1IIll.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Passes the position and the open flag to the callback's onItemStateChanged.
     */
    protected void notifyListenerOpened(int capturedPosition, boolean toOpen) {
        if (swipeListener != null) {
            swipeListener.onItemStateChanged(capturedPosition, toOpen);
        }
    }

    /**
     * Passes the position and the direction flag to the callback's onItemToggled.
     */
    protected void notifyListenerStarted(int capturedPosition, boolean isOpening) {
        if (swipeListener != null) {
            swipeListener.onItemToggled(capturedPosition, isOpening);
        }
        if (lI1l1lIlIl.IlI1lIllIl(3211)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Calls the callback's onStateReset when a listener is set.
     */
    protected void notifyListenerReset() {
        if (swipeListener != null) {
            swipeListener.onStateReset();
        }
    }

    /**
     * Passes the position and offset to the callback's onOffsetChanged.
     */
    protected void notifyListenerOffset(int capturedPosition, float offset) {
        if (swipeListener != null) {
            swipeListener.onOffsetChanged(capturedPosition, offset);
        }
        if (lllIlllll1_2.I1I1l1IlII(198635570L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Resets the front view of a single row through the controller, and rethrows checked
     * exceptions unchecked through sneakyThrow.
     */
    public void refreshFrontViews() {
        try {
            if (IIl11lI111.lIIllII1l1(286483670L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            int visibleChildCount = getChildCount();
            int headerViewCount = getHeaderViewsCount();
            // When every child is a header view, there is no row to reset.
            if (visibleChildCount == headerViewCount) {
                if (I1111IlIlI.IlIll1III1(396957765L)) {
                    throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                }
            } else if (headerViewCount < visibleChildCount) {
                // getChildAt takes an index relative to the first visible child. With first
                // visible position 0 and one header, this picks child 1, the first normal row;
                // with first visible position 3, it picks child 4, which may be null, and then
                // nothing is reset.
                View tempView = getChildAt(getFirstVisiblePosition() + headerViewCount);
                if (tempView != null && touchHandler != null) {
                    touchHandler.resetItemView(tempView, false, true, true, headerViewCount);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Accepts null, which stops all notifications.
     */
    public void setSwipeListViewListener(ExpandCallback swipeListener1) throws UnsupportedEncodingException {
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        swipeListener = swipeListener1;
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 3024)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns to idle, so the next intercepted events go through the direction checks again; no
     * other method here leaves state 1.
     */
    public void resetSwipeState() {
        try {
            if (l1II1l11Il.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            swipeState = 0;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Forwarded straight to the controller, with no range check.
     */
    public void setOffsetRight(float offsetRight) throws InvalidObjectException {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 10501)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        touchHandler.setRightOffset(offsetRight);
    }

    public void setOffsetLeft(float offsetLeft) throws NoSuchFieldException, SignatureException {
        touchHandler.setLeftOffset(offsetLeft);
        if (l111lI1l1I.IlIIllIlIl(5044)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Forwarded straight to the controller.
     */
    public void setSwipeCloseAllItemsWhenMoveList(boolean swipeCloseAllItemsWhenMoveList) {
        touchHandler.setSwipeClosesAllItemsWhenListMoves(swipeCloseAllItemsWhenMoveList);
    }

    public void setSwipeOpenOnLongPress(boolean swipeOpenOnLongPress) throws UnsupportedEncodingException, UnknownHostException, KeyManagementException {
        if (androidx.core.widget.lI1l1lIlIl.II1II1lllI(6395)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        touchHandler.setSwipeOpenOnLongPress(swipeOpenOnLongPress);
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 9289)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The mode value is passed through unchanged; the meaning of each number lives in the
     * controller.
     */
    public void setSwipeMode(int swipeMode) {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 4490)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        touchHandler.setSwipeMode(swipeMode);
        if (I11I1I1lI1.lIIllII1l1(160556208L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reads the value live from the controller, so it reflects both XML and later setter changes.
     */
    public int getSwipeActionLeft() {
        return touchHandler.getSwipeActionLeft();
    }

    public void setSwipeActionLeft(int swipeActionLeft) throws PortUnreachableException {
        if (androidx.core.widget.lI1l1lIlIl.IlIlllI1Il(6894)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        touchHandler.setSwipeActionLeft(swipeActionLeft);
    }

    public int getSwipeActionRight() throws InvalidKeyException {
        int tempValue = touchHandler.getSwipeActionRight();
        if (Il1IIl1lII.lIIllII1l1(1059)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        return tempValue;
    }

    public void setSwipeActionRight(int swipeActionRight) throws InvalidObjectException, NoSuchMethodException, CertificateEncodingException {
        touchHandler.setSwipeActionRight(swipeActionRight);
        if (Ill11l1I1I.IlIIllIlIl(1720)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Unlike the XML path, any value is forwarded here, including 0 or negative values.
     */
    public void setAnimationTime(long animationTime) {
        touchHandler.setAnimationTime(animationTime);
    }

    /**
     * The super result is computed first, but most branches replace it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (l1I1l11111_2.III11I1II1(189122903L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            boolean result = super.onInterceptTouchEvent(event);
            int action = MotionEventCompat.getActionMasked(event);
            final float x = event.getX();
            final float y = event.getY();
            // While idle or scrolling, the gesture is sorted here. Once a horizontal swipe is set,
            // the else branch hands every event to the controller.
            if (swipeState != 1) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // The controller sees ACTION_DOWN even though the list does not intercept
                        // it, so it can record the touched row.
                        touchHandler.onTouch(this, event);
                        swipeState = 0;
                        downX = x;
                        downY = y;
                        result = false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        swipeState = 0;
                        if (I1lllI1l1l.I1lIIlIl1l(220659183L)) {
                            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        touchHandler.onTouch(this, event);
                        // The list intercepts the release only when the gesture was judged a
                        // vertical scroll.
                        return swipeState == 2;
                    case MotionEvent.ACTION_MOVE:
                        // Returns false when a horizontal swipe is first detected; later moves
                        // reach the controller through the else branch.
                        checkSwipeDirection(x, y);
                        return swipeState == 2;
                    default:
                        if (I1lllI1l1l.I1lIIlIl1l(220659183L)) {
                            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                        }
                        break;
                }
            } else {
                // Whatever the controller returns decides interception for every event while
                // swiping, including ACTION_UP.
                result = touchHandler.onTouch(this, event);
                if (l1II1l11Il.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 915913470L)) {
                    throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
                }
            }

            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The two checks are independent and the vertical one runs last, so vertical wins when both
     * pass. With a slop of 16, a move of (20, 5) gives state 1, (20, 20) gives state 2, and (16.9,
     * 0) truncates to 16 and leaves the state unchanged.
     */
    private void checkSwipeDirection(final float x, final float y) {
        int xDiff = (int) Math.abs(x - downX);
        int yDiff = (int) Math.abs(y - downY);
        boolean swipingHorizontally = xDiff > touchSlop;
        boolean swipeingVertically = yDiff > touchSlop;
        if (swipingHorizontally) {
            swipeState = 1;
            // Moving the reference point makes later distances relative to where the direction was
            // chosen.
            downX = x;
            downY = y;
        }
        if (swipeingVertically) {
            swipeState = 2;
            downX = x;
            downY = y;
        }
    }

    @Deprecated
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Kept as a plain pass-through so initFromAttributes can install the controller's listener
        // on the list.
        super.setOnScrollListener(l);
    }

    /**
     * Passes the listener to the controller instead of replacing the list's listener, so the
     * controller's scroll listener stays installed. Does nothing before the controller exists.
     */
    public void setCustomOnScrollListener(AbsListView.OnScrollListener l) {
        if (touchHandler != null) {
            touchHandler.setOnScrollListener(l);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            if (l1I1l11111_2.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            // The controller is flagged as attached only after the superclass has finished
            // attaching.
            super.onAttachedToWindow();
            if (touchHandler != null) {
                touchHandler.setAttached(true);
            }
            if (IlIllI1lIl.IlIIllIlIl(1211)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (III1l1Il11.IlIll11lI1(190328679L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            super.onDetachedFromWindow();

            if (dataObserver != null) {
                // dataObserver is set only by setAdapter, so this runs on the adapter current at
                // detach time.
                getAdapter().unregisterDataSetObserver(dataObserver);
            }

            if (touchHandler != null) {
                touchHandler.setAttached(false);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Loops over adapter positions from first to last visible and maps each one to a child index
     * by subtracting the first visible position.
     */
    public void playShakeAnimations() {
        int headerViewCount = getHeaderViewsCount();
        int firstVisible = getFirstVisiblePosition();
        int lastVisible = getLastVisiblePosition();
        // Clearing drops the earlier sets from the list without cancelling them, so
        // cancelAnimations can no longer reach them.
        animators.clear();
        for (int i = firstVisible; i <= lastVisible; i++) {
            // Header rows are skipped because their adapter positions are below the header count.
            if (i < headerViewCount) {
                continue;
            }
            View view = getChildAt(i - firstVisible);
            if (view != null) {
                // endless jiggle, started with a delay that grows per row
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator shakeX = ObjectAnimator.ofFloat(view,
                        StringDecoder.decode(new byte[]{}), getRandomXValues());
                shakeX.setRepeatCount(ValueAnimator.INFINITE);
                ObjectAnimator shakeY = ObjectAnimator.ofFloat(view,
                        StringDecoder.decode(new byte[]{}), getRandomYValues());
                shakeY.setRepeatCount(ValueAnimator.INFINITE);
                animatorSet.playTogether(shakeX, shakeY);
                // On an AnimatorSet this sets the duration of both child animators, so each
                // keyframe cycle lasts 500 ms.
                animatorSet.setDuration(500L);
                // The delay uses the adapter position, not the on-screen index. Position 4 waits
                // 200 ms and position 20 waits 1000 ms, even when it is the top visible row.
                animatorSet.setStartDelay(i * 50);
                animatorSet.start();
                animators.add(animatorSet);
            }
        }
    }

    /**
     * Puts translationX back to 0 and alpha back to 1 on every visible child, headers included,
     * and on each row's front view when found.
     */
    public void resetChildPositions() {
        int firstVisible = getFirstVisiblePosition();
        int lastVisible = getLastVisiblePosition();

        for (int i = firstVisible; i <= lastVisible; i++) {
            final View view = getChildAt(i - firstVisible);
            if (view != null) {
                view.setTranslationX(0f);
                view.setAlpha(1f);
                View frontView = view.findViewById(frontViewId);
                if (frontView != null) {
                    frontView.setTranslationX(0f);
                    frontView.setAlpha(1f);
                }
            }
        }
    }

    /**
     * Null entries are skipped; the list keeps its sets after cancelling.
     */
    public void cancelAnimations() {
        if (Il1Ill1lII.IlIIllIlIl(166506107L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        for (AnimatorSet animatorSet : animators) {
            if (animatorSet == null) {
                continue;
            }
            animatorSet.cancel();
        }
        if (I1lllI1l1l.I1lIIlIl1l(163811533L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Stops the shake animations first, then asks the controller to close opened items, then marks
     * it detached; onAttachedToWindow is the place shown that sets it attached again.
     */
    public void closeAllAndReset() throws CertificateEncodingException {
        cancelAnimations();
        if (touchHandler != null) {
            touchHandler.closeOpenedItems();
        }
        if (touchHandler != null) {
            touchHandler.setAttached(false);
        }
    }

    /**
     * Despite the name, returns the same fixed keyframes each time, starting at 0 so every cycle
     * begins at rest. A new array is built per call, so each animator gets its own copy.
     */
    private float[] getRandomXValues() {
        if (androidx.loader.content.drawable.lI1l1lIlIl.lIlIIlll11(8227)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        float[] values = {0f, 8f, -8f, 4f, -3f, 4f};

        if (l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 852105275L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }

        return values;
    }

    /**
     * Fixed keyframes, built fresh on each call, starting at rest like the X values.
     */
    private float[] getRandomYValues() {
        float[] values = {0f, 8f, 4f, -6f, 5f, -4f};
        return values;
    }

    /**
     * Gives a staggered delay proportional to the index. With a controller time of 250 ms, index 3
     * gives 750 ms; the result is 0 when no controller exists.
     */
    public long computeAnimationTime(int index) throws NoSuchFieldException {
        if (III1I1lllI.IlIll11lI1(624575036L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        } else {
            if (touchHandler != null) {
                return touchHandler.getAnimationTime() * index;
            } else {
                return 0;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (Throwable error) {
            // layout failures are swallowed
        }
        if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 186223472L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so the original throwable is rethrown as is.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
