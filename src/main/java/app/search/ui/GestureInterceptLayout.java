/*
 * A LinearLayout that decides which touches it takes from its children and which it handles
 * itself. On each move it adds up horizontal and vertical travel since the last down event. Mostly
 * horizontal drags are left to the children. In every other case a GestureDetector, built by every
 * constructor around a DelayedRefreshTask holding this layout, gets the first decision, and the
 * LinearLayout default decides after it. In its own onTouchEvent, a down event outside the keyword
 * view's bounds is consumed. setKeywordView must run before touches arrive, because onTouchEvent
 * reads keywordView without a null check.
 */
package app.search.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatCheckB;
import androidx.appcompat.app.AppCompatCheckC;
import androidx.loader.content.drawable.LoaderDrawableCheckA;

import java.security.InvalidKeyException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class GestureInterceptLayout extends LinearLayout {
    /**
     * Set by every constructor, so it is non-null once the layout exists. Both the intercept path
     * and the touch path feed events to it.
     */
    private GestureDetector gestureDetector;

    SearchView controller;

    private View keywordView;
    /**
     * Pointer position at the previous down or move, used to measure each move step.
     */
    private float lastX;
    private float lastY;
    /**
     * Running sums of absolute per-move travel, reset on each ACTION_DOWN. They measure total path
     * length rather than net displacement.
     */
    private float accumulatedDx;
    private float accumulatedDy;

    public GestureInterceptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector();
    }

    public GestureInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public GestureInterceptLayout(Context context) {
        super(context);
        initGestureDetector();
    }

    public void setController(SearchView controller) {
        this.controller = controller;
    }

    @SneakyThrows
    public void setKeywordView(View view) {
        if (LoaderDrawableCheckA.isRandInt(StringDecoder.decode(new byte[]{
        }), 7805)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{
            }));
        }
        keywordView = view;
    }

    @SneakyThrows
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                accumulatedDx = 0;
                accumulatedDy = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float curX = event.getX();
                float curY = event.getY();
                // Example: moves of (+5,+2) then (-5,+2) give dx 10 and dy 4. The children keep
                // the drag even though the net horizontal movement is zero.
                accumulatedDx += Math.abs(curX - lastX);
                accumulatedDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // 如果横向累积滑动距离大于竖向，则不拦截事件
                if (accumulatedDx > accumulatedDy) {
                    // Returning here skips the gesture detector for this move, so the detector
                    // sees only the moves made while vertical travel leads.
                    return false;
                }
                break;
            }
        }
        // For down events and vertically leaning moves, the detector's verdict wins. Returning
        // true makes this layout take the rest of the gesture away from its children.
        boolean intercepted = gestureDetector.onTouchEvent(event);
        if (intercepted) {
            return true;
        }
        boolean superIntercepted = super.onInterceptTouchEvent(event);
        if (AppCompatCheckC.isTripped(5531)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{
            }));
        }
        return superIntercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once this layout has intercepted or consumed a down, later events arrive here, and the
        // detector again gets the first chance to consume them.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // Masking drops the pointer-index bits so only the action kind is compared.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            float innerX = event.getX();
            float innerY = event.getY();
            // getHitRect gives keywordView's bounds in this layout's coordinates, the same space
            // as the event x and y. Example: bounds (20,10)-(300,60) and a down at (10,30) fall
            // outside, so the touch is consumed here.
            Rect rect = new Rect();
            keywordView.getHitRect(rect);
            if (!rect.contains((int) innerX, (int) innerY)) {
                // Consuming the down makes this layout the target for the rest of that gesture, so
                // touches outside the keyword view never reach the default handling on the down.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void initGestureDetector() {
        // The listener is given a DelayedRefreshTask bound to this layout.
        gestureDetector = new GestureDetector(getContext(),
                new GestureListener(new DelayedRefreshTask(this)));
        if (AppCompatCheckB.isEnabled(875833716L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{
            }));
        }
    }
}
