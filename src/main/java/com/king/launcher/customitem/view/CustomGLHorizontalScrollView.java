/*
 * Horizontal scroll view that decides, gesture by gesture, whether its parent may intercept touch
 * events. When interceptParent is set, every intercept pass asks the parent not to intercept.
 * Otherwise the drag direction, measured from the down point, and scrollMode choose between
 * handing the gesture to the parent and keeping it here. onTouchEvent records the same coordinates
 * only for logging and leaves scrolling to the superclass. downX and lastX are shared by both
 * handlers.
 */
package com.king.launcher.customitem.view;

import app.log2.DebugLog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.lI1l1lIlIl;

import com.sys.gl.widget.GLHorizontalScrollView;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

/**
 *   ========================================================================================
 *   @file 描述：一行滑动控件，控制父控件对滑动事件的拦截
 *   ========================================================================================
 */
public class CustomGLHorizontalScrollView extends GLHorizontalScrollView{

    /**
     * X of the ACTION_DOWN that started the gesture. Both handlers write it; the intercept path
     * uses it for the direction test and ACTION_UP uses it for the total travel.
     */
    private float  downX;
    /**
     * X of the previous touch event, so onTouchEvent can compute the delta for each move.
     */
    private float  lastX;
    /**
     * When true, the parent is told not to intercept on every pass and scrollMode is ignored.
     */
    boolean interceptParent = true;
    boolean interceptEnabled = true;
    // 0、1、2：决定左右滑动时是否允许父控件拦截
    int scrollMode = 0;

    public CustomGLHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomGLHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // This branch returns at once, skipping both the direction logic and the check after the
        // switch.
        if(interceptParent){
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.onInterceptTouchEvent(event);
        } else {
            int action = event.getAction();
            switch (action){
                case  MotionEvent.ACTION_DOWN:
                    //最初的落点
                    downX = event.getX();
                    lastX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX();
                    // The delta is measured from the down point, not from the last move. Down at
                    // 100 and a move to 140 give dx 40, the rightward case. A dx of 0 takes the
                    // else branch.
                    float dx = moveX - downX;
                    if(dx > 0) {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

                        // Rightward drag: mode 0 lets the parent intercept, while modes 1 and 2
                        // keep the gesture here.
                        switch (scrollMode){
                            case  0:
                                 //此次不拦截
                                 getParent().requestDisallowInterceptTouchEvent(false);
                                 break;
                            case  1:
                                //swipe right
                                getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case 2:
                                getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                        }
                    } else {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        // Leftward or zero drag: modes 0 and 1 keep the gesture, and mode 2 lets
                        // the parent intercept. Any other scrollMode value changes nothing.
                        switch (scrollMode){
                            case  0:
                                getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case 1:
                                getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case 2:
                                getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }

                    break;
            }
        }

        // The superclass still decides whether this view takes the gesture for its own scrolling.
        boolean result = super.onInterceptTouchEvent(event);

        if (lI1l1lIlIl.IIIIIlIllI(3030)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            int action = event.getAction();
            switch (action){
                case  MotionEvent.ACTION_DOWN:
                    //最初的落点
                    downX = event.getX();
                    lastX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX();
                    // Delta against lastX, which is then moved forward. The intercept path, by
                    // contrast, always measures from downX.
                    float dx = moveX - lastX;
                    if(dx > 0) {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

                    } else if(dx < 0) {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

                    }
                    lastX = moveX;
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = event.getX();
                    // Total horizontal travel of the gesture: down at 200 and up at 150 give -50.
                    float downdx = upX - downX;
                    if(downdx > 0) {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

                    } else if(downdx < 0) {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

                    }
                    break;
            }
            // The superclass does the scrolling; the cases above only record positions and log.
            boolean result = super.onTouchEvent(event);
            if (androidx.constraintlayout.widget.lI1l1lIlIl.l1lIlIIl1I(1857)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged. After erasure the cast to T is unchecked, so checked
     * exceptions pass through without wrapping. The RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
