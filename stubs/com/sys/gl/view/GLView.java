/**
 * Stand-in for the GL view toolkit's base view: keeps what is set on it (parent, bounds,
 * layout params, visibility, alpha, transforms, tags, listeners), hands touch and key events
 * to its listeners, and draws nothing.
 */
package com.sys.gl.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.AbsSavedState;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.sys.gl.view.callbacks.HardwareDrawCallback;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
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
import java.security.DigestException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class GLView implements Drawable.Callback {
    public static final int VISIBLE = 0;
    public static final int INVISIBLE = 4;
    public static final int GONE = 8;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Context mContext;
    protected GLViewParent mParent;
    GLRootView mHost;
    GLViewTreeObserver mTreeObserver;
    GLViewGroup.LayoutParams mLayoutParams;

    private int mId = -1;
    private Object mTag;
    private SparseArray<Object> mKeyedTags;
    private int mVisibility = VISIBLE;
    private float mAlpha = 1f;
    private float mTranslationX;
    private float mTranslationY;
    private float mTranslationZ;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mScaleZ = 1f;
    private float mRotation;
    private float mRotationX;
    private float mRotationY;
    private float mPivotX;
    private float mPivotY;
    private boolean mPivotSet;
    private float mBlurLevel;
    private int mOrderZ;
    int mLeft;
    int mTop;
    int mRight;
    int mBottom;
    private int mMeasuredWidth;
    private int mMeasuredHeight;
    protected int mPaddingLeft;
    protected int mPaddingTop;
    protected int mPaddingRight;
    protected int mPaddingBottom;
    int mScrollX;
    int mScrollY;
    private Drawable mBackground;
    private int mLayerType;
    private boolean mEnabled = true;
    private boolean mPressed;
    private boolean mSelected;
    private boolean mFocused;
    private boolean mFocusable;
    private boolean mFocusableInTouchMode;
    private boolean mClickable;
    private boolean mLongClickable;
    private boolean mWillNotDraw;
    private boolean mFreeLayoutEnabled;
    boolean mAttached;
    private Animation mAnimation;
    private HardwareDrawCallback mHardwareDrawCallback;
    private RenderNode mRenderNode;

    private OnClickListener mOnClickListener;
    private OnLongClickListener mOnLongClickListener;
    private OnTouchListener mOnTouchListener;
    private OnKeyListener mOnKeyListener;
    private OnFocusChangeListener mOnFocusChangeListener;
    private ArrayList<OnLayoutChangeListener> mLayoutChangeListeners;

    private boolean mHasPerformedLongPress;
    private final Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPressed && performLongClick()) {
                mHasPerformedLongPress = true;
            }
        }
    };

    public GLView(Context context) {
        mContext = context;
    }

    public GLView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GLView(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        if (attrs != null) {
            readAttributes(attrs);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("id".equals(name)) {
                mId = attrs.getAttributeResourceValue(i, -1);
            } else if ("visibility".equals(name)) {
                String value = attrs.getAttributeValue(i);
                if ("1".equals(value) || "invisible".equals(value)) {
                    mVisibility = INVISIBLE;
                } else if ("2".equals(value) || "gone".equals(value)) {
                    mVisibility = GONE;
                }
            } else if ("tag".equals(name)) {
                mTag = attrs.getAttributeValue(i);
            } else if ("clickable".equals(name)) {
                mClickable = attrs.getAttributeBooleanValue(i, false);
            } else if ("alpha".equals(name)) {
                mAlpha = attrs.getAttributeFloatValue(i, 1f);
            } else if ("background".equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                if (res != 0) {
                    try {
                        mBackground = mContext.getResources().getDrawable(res, mContext.getTheme());
                    } catch (RuntimeException ignored) {
                        mBackground = null;
                    }
                }
            }
        }
        int all = Math.max(0, dimension(mContext, attrs, "padding", 0));
        mPaddingLeft = Math.max(0, dimension(mContext, attrs, "paddingLeft", all));
        mPaddingTop = Math.max(0, dimension(mContext, attrs, "paddingTop", all));
        mPaddingRight = Math.max(0, dimension(mContext, attrs, "paddingRight", all));
        mPaddingBottom = Math.max(0, dimension(mContext, attrs, "paddingBottom", all));
    }

    static int dimension(Context context, AttributeSet attrs, String name, int fallback) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                String value = attrs.getAttributeValue(i);
                if (value == null) {
                    return fallback;
                }
                if (value.startsWith("@")) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    try {
                        return res == 0 ? fallback : context.getResources().getDimensionPixelSize(res);
                    } catch (RuntimeException e) {
                        return fallback;
                    }
                }
                if ("match_parent".equals(value) || "fill_parent".equals(value) || "-1".equals(value)) {
                    return GLViewGroup.LayoutParams.MATCH_PARENT;
                }
                if ("wrap_content".equals(value) || "-2".equals(value)) {
                    return GLViewGroup.LayoutParams.WRAP_CONTENT;
                }
                try {
                    float number = Float.parseFloat(value.replaceAll("[a-z]+$", ""));
                    if (value.endsWith("dip") || value.endsWith("dp") || value.endsWith("sp")) {
                        number *= context.getResources().getDisplayMetrics().density;
                    }
                    return (int) number;
                } catch (NumberFormatException e) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    public Context getContext() {
        return mContext;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    // ---- identity and tags ----

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag(int key) {
        return mKeyedTags == null ? null : mKeyedTags.get(key);
    }

    public void setTag(int key, Object tag) {
        if (mKeyedTags == null) {
            mKeyedTags = new SparseArray<>();
        }
        mKeyedTags.put(key, tag);
    }

    @SuppressWarnings("unchecked")
    public <T extends GLView> T findViewById(int id) {
        return (T) findViewTraversal(id);
    }

    GLView findViewTraversal(int id) {
        return id == mId ? this : null;
    }

    // ---- tree ----

    public GLViewParent getParent() {
        return mParent;
    }

    public GLView getRootView() {
        GLView view = this;
        while (view.mParent instanceof GLView) {
            view = (GLView) view.mParent;
        }
        return view;
    }

    GLRootView getHost() {
        GLView root = getRootView();
        return root.mHost;
    }

    public IBinder getWindowToken() {
        GLRootView host = getHost();
        return host == null ? null : host.getWindowToken();
    }

    public void bringToFront() {
        if (mParent instanceof GLViewGroup) {
            ((GLViewGroup) mParent).bringChildToFront(this);
        }
    }

    void dispatchAttachedToWindow() {
        if (!mAttached) {
            mAttached = true;
            onAttachedToWindow();
        }
    }

    void dispatchDetachedFromWindow() {
        if (mAttached) {
            mAttached = false;
            MAIN.removeCallbacks(mLongPressRunnable);
            onDetachedFromWindow();
        }
    }

    protected void onAttachedToWindow() {
    }

    protected void onDetachedFromWindow() {
    }

    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
    }

    protected void onWindowVisibilityChanged(int visibility) {
    }

    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    public void onScreenStateChanged(int screenState) {
    }

    public GLViewTreeObserver getViewTreeObserver() {
        GLView root = getRootView();
        if (root.mTreeObserver == null) {
            root.mTreeObserver = new GLViewTreeObserver();
        }
        return root.mTreeObserver;
    }

    // ---- visibility and appearance ----

    public int getVisibility() {
        return mVisibility;
    }

    public void setVisibility(int visibility) {
        if (mVisibility != visibility) {
            mVisibility = visibility;
            onVisibilityChanged(this, visibility);
            requestLayout();
        }
    }

    protected void onVisibilityChanged(GLView changedView, int visibility) {
    }

    public boolean isShown() {
        GLView view = this;
        while (view != null) {
            if (view.mVisibility != VISIBLE) {
                return false;
            }
            view = view.mParent instanceof GLView ? (GLView) view.mParent : null;
        }
        return true;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
        invalidate();
    }

    public float getBlurLevel() {
        return mBlurLevel;
    }

    /** Drawing order among siblings in depth: higher draws later. */
    public int getOrderZ() {
        return mOrderZ;
    }

    public void setOrderZ(int order) {
        mOrderZ = order;
        invalidate();
    }

    public void setBlurLevel(float level) {
        mBlurLevel = level;
        invalidate();
    }

    public float getShadowRadius() {
        return 0f;
    }

    public Drawable getBackground() {
        return mBackground;
    }

    public void setBackground(Drawable background) {
        mBackground = background;
        invalidate();
    }

    public void setBackgroundColor(int color) {
        setBackground(new ColorDrawable(color));
    }

    public void setBackgroundResource(int resId) {
        setBackground(resId == 0 ? null : mContext.getResources().getDrawable(resId, mContext.getTheme()));
    }

    public void setLayerType(int layerType, Paint paint) {
        mLayerType = layerType;
    }

    public int getLayerType() {
        return mLayerType;
    }

    public void setWillNotDraw(boolean willNotDraw) {
        mWillNotDraw = willNotDraw;
    }

    public void setFreeLayoutEnabled(boolean enabled) {
        mFreeLayoutEnabled = enabled;
    }

    public void setHardwareDrawCallback(HardwareDrawCallback callback) {
        mHardwareDrawCallback = callback;
    }

    public void cleanHardwareDrawCallback() {
        mHardwareDrawCallback = null;
    }

    public RenderNode getRenderNode() {
        if (mRenderNode == null) {
            mRenderNode = new RenderNode(this);
        }
        return mRenderNode;
    }

    // ---- transforms ----

    public float getTranslationX() {
        return mTranslationX;
    }

    public void setTranslationX(float x) {
        mTranslationX = x;
        invalidate();
    }

    public float getTranslationY() {
        return mTranslationY;
    }

    public void setTranslationY(float y) {
        mTranslationY = y;
        invalidate();
    }

    public float getTranslationZ() {
        return mTranslationZ;
    }

    public void setTranslationZ(float z) {
        mTranslationZ = z;
        invalidate();
    }

    public float getX() {
        return mLeft + mTranslationX;
    }

    public float getY() {
        return mTop + mTranslationY;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public void setScaleX(float scale) {
        mScaleX = scale;
        invalidate();
    }

    public float getScaleY() {
        return mScaleY;
    }

    public void setScaleY(float scale) {
        mScaleY = scale;
        invalidate();
    }

    public float getScaleZ() {
        return mScaleZ;
    }

    public void setScaleZ(float scale) {
        mScaleZ = scale;
        invalidate();
    }

    public float getRotation() {
        return mRotation;
    }

    public void setRotation(float rotation) {
        mRotation = rotation;
        invalidate();
    }

    public float getRotationX() {
        return mRotationX;
    }

    public void setRotationX(float rotation) {
        mRotationX = rotation;
        invalidate();
    }

    public float getRotationY() {
        return mRotationY;
    }

    public void setRotationY(float rotation) {
        mRotationY = rotation;
        invalidate();
    }

    public float getPivotX() {
        return mPivotSet ? mPivotX : getWidth() / 2f;
    }

    public void setPivotX(float pivotX) {
        mPivotX = pivotX;
        mPivotSet = true;
    }

    public float getPivotY() {
        return mPivotSet ? mPivotY : getHeight() / 2f;
    }

    public void setPivotY(float pivotY) {
        mPivotY = pivotY;
        mPivotSet = true;
    }

    public Matrix getMatrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(mScaleX, mScaleY, getPivotX(), getPivotY());
        matrix.postRotate(mRotation, getPivotX(), getPivotY());
        matrix.postTranslate(mTranslationX, mTranslationY);
        return matrix;
    }

    public GLViewPropertyAnimator animate() {
        return new GLViewPropertyAnimator(this);
    }

    // ---- bounds, measure and layout ----

    public final int getLeft() {
        return mLeft;
    }

    public final int getTop() {
        return mTop;
    }

    public final int getRight() {
        return mRight;
    }

    public final int getBottom() {
        return mBottom;
    }

    public final int getWidth() {
        return mRight - mLeft;
    }

    public final int getHeight() {
        return mBottom - mTop;
    }

    public final void setLeft(int left) {
        setFrame(left, mTop, mRight, mBottom);
    }

    public final void setTop(int top) {
        setFrame(mLeft, top, mRight, mBottom);
    }

    public final void setBottom(int bottom) {
        setFrame(mLeft, mTop, mRight, bottom);
    }

    public int getPaddingLeft() {
        return mPaddingLeft;
    }

    public int getPaddingTop() {
        return mPaddingTop;
    }

    public int getPaddingRight() {
        return mPaddingRight;
    }

    public int getPaddingBottom() {
        return mPaddingBottom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
        requestLayout();
    }

    public GLViewGroup.LayoutParams getLayoutParams() {
        return mLayoutParams;
    }

    public void setLayoutParams(GLViewGroup.LayoutParams params) {
        mLayoutParams = params;
        requestLayout();
    }

    public final int getMeasuredWidth() {
        return mMeasuredWidth;
    }

    public final int getMeasuredHeight() {
        return mMeasuredHeight;
    }

    protected final void setMeasuredDimension(int measuredWidth, int measuredHeight) {
        mMeasuredWidth = measuredWidth;
        mMeasuredHeight = measuredHeight;
    }

    public final void measure(int widthMeasureSpec, int heightMeasureSpec) {
        onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    protected int getSuggestedMinimumWidth() {
        return mBackground == null ? 0 : Math.max(0, mBackground.getMinimumWidth());
    }

    protected int getSuggestedMinimumHeight() {
        return mBackground == null ? 0 : Math.max(0, mBackground.getMinimumHeight());
    }

    public static int getDefaultSize(int size, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            return MeasureSpec.getSize(measureSpec);
        }
        return size;
    }

    public static int resolveSize(int size, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(size, specSize);
        }
        return size;
    }

    public void layout(int left, int top, int right, int bottom) {
        int oldLeft = mLeft;
        int oldTop = mTop;
        int oldRight = mRight;
        int oldBottom = mBottom;
        boolean changed = setFrame(left, top, right, bottom);
        onLayout(changed, left, top, right, bottom);
        if (changed && mLayoutChangeListeners != null) {
            for (OnLayoutChangeListener listener : new ArrayList<>(mLayoutChangeListeners)) {
                listener.onLayoutChange(this, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
        }
        if (mParent == null && mTreeObserver != null) {
            mTreeObserver.dispatchOnGlobalLayout();
        }
    }

    protected boolean setFrame(int left, int top, int right, int bottom) {
        if (mLeft == left && mTop == top && mRight == right && mBottom == bottom) {
            return false;
        }
        int oldWidth = mRight - mLeft;
        int oldHeight = mBottom - mTop;
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        if (oldWidth != right - left || oldHeight != bottom - top) {
            onSizeChanged(right - left, bottom - top, oldWidth, oldHeight);
        }
        return true;
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    public void requestLayout() {
        if (mParent != null) {
            mParent.requestLayout();
        } else if (mHost != null) {
            mHost.requestLayout();
        }
    }

    public void addOnLayoutChangeListener(OnLayoutChangeListener listener) {
        if (mLayoutChangeListeners == null) {
            mLayoutChangeListeners = new ArrayList<>();
        }
        if (!mLayoutChangeListeners.contains(listener)) {
            mLayoutChangeListeners.add(listener);
        }
    }

    public void removeOnLayoutChangeListener(OnLayoutChangeListener listener) {
        if (mLayoutChangeListeners != null) {
            mLayoutChangeListeners.remove(listener);
        }
    }

    public int getScrollX() {
        return mScrollX;
    }

    public int getScrollY() {
        return mScrollY;
    }

    public void scrollTo(int x, int y) {
        if (mScrollX != x || mScrollY != y) {
            int oldX = mScrollX;
            int oldY = mScrollY;
            mScrollX = x;
            mScrollY = y;
            onScrollChanged(x, y, oldX, oldY);
            invalidate();
        }
    }

    public void scrollBy(int x, int y) {
        scrollTo(mScrollX + x, mScrollY + y);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    public void getLocationInWindow(int[] location) {
        int x = 0;
        int y = 0;
        GLView view = this;
        while (view != null) {
            x += view.mLeft + (int) view.mTranslationX;
            y += view.mTop + (int) view.mTranslationY;
            GLView parent = view.mParent instanceof GLView ? (GLView) view.mParent : null;
            if (parent != null) {
                x -= parent.mScrollX;
                y -= parent.mScrollY;
            }
            view = parent;
        }
        location[0] = x;
        location[1] = y;
    }

    public void getLocationOnScreen(int[] location) {
        getLocationInWindow(location);
        GLRootView host = getHost();
        if (host != null) {
            int[] hostLocation = new int[2];
            host.getLocationOnScreen(hostLocation);
            location[0] += hostLocation[0];
            location[1] += hostLocation[1];
        }
    }

    public int[] getLocationOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location;
    }

    /** The part of this view that is visible, in its own coordinates. */
    public boolean getLocalVisibleRect(Rect rect) {
        rect.set(0, 0, getWidth(), getHeight());
        return isShown() && getWidth() > 0 && getHeight() > 0;
    }

    /** Haptic feedback, given by the Android view that hosts the GL tree. */
    public boolean performHapticFeedback(int feedbackConstant) {
        GLRootView host = getHost();
        return host != null && host.performHapticFeedback(feedbackConstant);
    }

    /** Accessibility events, sent by the Android view that hosts the GL tree. */
    public void sendAccessibilityEvent(int eventType) {
        GLRootView host = getHost();
        if (host != null) {
            host.sendAccessibilityEvent(eventType);
        }
    }

    public boolean getGlobalVisibleRect(Rect rect) {
        int[] location = new int[2];
        getLocationInWindow(location);
        rect.set(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
        return isShown() && getWidth() > 0 && getHeight() > 0;
    }

    // ---- drawing: nothing reaches the screen ----

    public void invalidate() {
        GLView root = getRootView();
        if (root.mTreeObserver != null) {
            root.mTreeObserver.scheduleFrame();
        }
    }

    public void invalidate(Rect dirty) {
        invalidate();
    }

    public void postInvalidate() {
        post(this::invalidate);
    }

    public void postInvalidateOnAnimation() {
        postInvalidate();
    }

    public void invalidateViewProperty() {
        invalidate();
    }

    public void draw(Canvas canvas) {
        if (mVisibility != VISIBLE) {
            return;
        }
        onDraw(canvas);
        dispatchDraw(canvas);
    }

    protected void onDraw(Canvas canvas) {
    }

    protected void dispatchDraw(Canvas canvas) {
    }

    protected boolean verifyDrawable(Drawable who) {
        return who == mBackground;
    }

    protected void drawableStateChanged() {
    }

    /** The view's state for its drawables: enabled, pressed, selected, focused. */
    public int[] getDrawableState() {
        int[] state = new int[4];
        int n = 0;
        if (isEnabled()) {
            state[n++] = android.R.attr.state_enabled;
        }
        if (isPressed()) {
            state[n++] = android.R.attr.state_pressed;
        }
        if (isSelected()) {
            state[n++] = android.R.attr.state_selected;
        }
        if (isFocused()) {
            state[n++] = android.R.attr.state_focused;
        }
        return java.util.Arrays.copyOf(state, n);
    }

    /** The visible area in the view's own coordinates (its scroll offset and size). */
    public void getDrawingRect(android.graphics.Rect outRect) {
        outRect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
    }

    private boolean soundEffectsEnabled = true;

    public void setSoundEffectsEnabled(boolean enabled) {
        soundEffectsEnabled = enabled;
    }

    // ---- Drawable.Callback: drawables set on the view redraw and animate through it ----

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        postDelayed(what, Math.max(0, when - android.os.SystemClock.uptimeMillis()));
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        removeCallbacks(what);
    }

    // ---- animation ----

    public void startAnimation(Animation animation) {
        setAnimation(animation);
        if (animation != null) {
            animation.setStartTime(Animation.START_ON_FIRST_FRAME);
            new AnimationDriver(this, animation).run();
        }
    }

    public void setAnimation(Animation animation) {
        mAnimation = animation;
    }

    public Animation getAnimation() {
        return mAnimation;
    }

    public void clearAnimation() {
        if (mAnimation != null) {
            mAnimation.cancel();
        }
        mAnimation = null;
    }

    /** Steps an android.view.animation.Animation so that its listener hears start and end. */
    private static final class AnimationDriver implements Runnable {
        private final GLView view;
        private final Animation animation;
        private final Transformation transformation = new Transformation();

        AnimationDriver(GLView view, Animation animation) {
            this.view = view;
            this.animation = animation;
        }

        @Override
        public void run() {
            if (view.mAnimation != animation) {
                return;
            }
            boolean more = animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation);
            if (more) {
                MAIN.postDelayed(this, 16);
            } else if (!animation.getFillAfter()) {
                view.mAnimation = null;
            }
        }
    }

    // ---- posting ----

    public boolean post(Runnable action) {
        return MAIN.post(action);
    }

    public boolean postDelayed(Runnable action, long delayMillis) {
        return MAIN.postDelayed(action, delayMillis);
    }

    public boolean removeCallbacks(Runnable action) {
        MAIN.removeCallbacks(action);
        return true;
    }

    /** The main-thread handler the view posts to. */
    public Handler getHandler() {
        return MAIN;
    }

    /** Never in a layout editor here. */
    public boolean isInEditMode() {
        return false;
    }

    private boolean drawingCacheEnabled;

    public void setDrawingCacheEnabled(boolean enabled) {
        drawingCacheEnabled = enabled;
    }

    public boolean isDrawingCacheEnabled() {
        return drawingCacheEnabled;
    }

    /** A picture of the view as drawn now (null while it has no size). */
    public android.graphics.Bitmap getDrawingCache(boolean autoScale) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(getWidth(), getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    // ---- state ----

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isPressed() {
        return mPressed;
    }

    public void setPressed(boolean pressed) {
        if (mPressed != pressed) {
            mPressed = pressed;
            drawableStateChanged();
        }
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        if (mSelected != selected) {
            mSelected = selected;
            drawableStateChanged();
        }
    }

    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    // ---- focus ----

    public void setFocusable(boolean focusable) {
        mFocusable = focusable;
    }

    public void setFocusableInTouchMode(boolean focusable) {
        mFocusableInTouchMode = focusable;
        if (focusable) {
            mFocusable = true;
        }
    }

    public boolean isFocused() {
        return mFocused;
    }

    public boolean hasFocus() {
        return mFocused;
    }

    GLView findFocus() {
        return mFocused ? this : null;
    }

    public boolean requestFocus() {
        if (mFocused) {
            return true;
        }
        GLView current = getRootView().findFocus();
        if (current != null) {
            current.clearFocus();
        }
        mFocused = true;
        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(this, true);
        }
        return true;
    }

    public void clearFocus() {
        if (mFocused) {
            mFocused = false;
            if (mOnFocusChangeListener != null) {
                mOnFocusChangeListener.onFocusChange(this, false);
            }
        }
    }

    public boolean dispatchUnhandledMove(GLView focused, int direction) {
        return false;
    }

    // ---- listeners and events ----

    public void setOnClickListener(OnClickListener listener) {
        mClickable = true;
        mOnClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        mLongClickable = true;
        mOnLongClickListener = listener;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        mOnTouchListener = listener;
    }

    public void setOnKeyListener(OnKeyListener listener) {
        mOnKeyListener = listener;
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        mOnFocusChangeListener = listener;
    }

    public boolean performClick() {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
            return true;
        }
        return false;
    }

    public boolean performLongClick() {
        return mOnLongClickListener != null && mOnLongClickListener.onLongClick(this);
    }

    public void cancelLongPress() {
        removeLongPressCallback();
    }

    protected void removeLongPressCallback() {
        MAIN.removeCallbacks(mLongPressRunnable);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mOnTouchListener != null && mEnabled && mOnTouchListener.onTouch(this, event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickable && !mLongClickable) {
            return false;
        }
        if (!mEnabled) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                mHasPerformedLongPress = false;
                if (mLongClickable) {
                    MAIN.postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getX() < 0 || event.getY() < 0 || event.getX() > getWidth() || event.getY() > getHeight()) {
                    setPressed(false);
                    cancelLongPress();
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean wasPressed = mPressed;
                setPressed(false);
                cancelLongPress();
                if (wasPressed && !mHasPerformedLongPress) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                cancelLongPress();
                break;
            default:
                break;
        }
        return true;
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mOnKeyListener != null && mEnabled) {
            try {
                if (mOnKeyListener.onKey(this, event.getKeyCode(), event)) {
                    return true;
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            return onKeyDown(event.getKeyCode(), event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return onKeyUp(event.getKeyCode(), event);
        }
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) && mClickable) {
            return performClick();
        }
        return false;
    }

    @Override
    public String toString() {
        return getClass().getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " " + mLeft + ","
                + mTop + "-" + mRight + "," + mBottom + "}";
    }

    /** Measure specs packed as the framework packs them. */
    public static class MeasureSpec {
        public static final int UNSPECIFIED = 0;
        public static final int EXACTLY = 1 << 30;
        public static final int AT_MOST = 2 << 30;
        private static final int MODE_MASK = 3 << 30;

        public static int makeMeasureSpec(int size, int mode) {
            return (size & ~MODE_MASK) | (mode & MODE_MASK);
        }

        public static int getMode(int measureSpec) {
            return measureSpec & MODE_MASK;
        }

        public static int getSize(int measureSpec) {
            return measureSpec & ~MODE_MASK;
        }
    }

    /** The view's render properties, as the page-turn code reads them. */
    public static class RenderNode {
        private final GLView view;

        RenderNode(GLView view) {
            this.view = view;
        }

        public RenderNode b() {
            return this;
        }

        public int d() {
            return 0;
        }

        public RenderNode getTarget() {
            return this;
        }

        public int getSize() {
            return Math.max(view.getWidth(), view.getHeight());
        }
    }

    public interface OnClickListener {
        void onClick(GLView view);
    }

    public interface OnLongClickListener {
        boolean onLongClick(GLView view);
    }

    public interface OnTouchListener {
        boolean onTouch(GLView view, MotionEvent event);
    }

    public interface OnKeyListener {
        boolean onKey(GLView view, int keyCode, KeyEvent event) throws FileNotFoundException, InvalidClassException,
                SyncFailedException, IllegalAccessException, NoSuchMethodException, UnknownHostException,
                DigestException, NoSuchAlgorithmException;
    }

    public interface OnFocusChangeListener {
        void onFocusChange(GLView view, boolean hasFocus);
    }

    public interface OnLayoutChangeListener {
        void onLayoutChange(GLView view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                int oldRight, int oldBottom);
    }

    public interface OnBuildBitmapCacheListener {
        Bitmap.Config getPreferredConfig();

        void onBuildBitmapStart();

        void onBuildBitmap(Bitmap bitmap);

        void onBuildBitmapEnd();
    }

    /** Saved state base, as the framework's. */
    public static class BaseSavedState extends AbsSavedState {
        public BaseSavedState(Parcelable superState) {
            super(superState == null ? EMPTY_STATE : superState);
        }

        public BaseSavedState(Parcel source) {
            super(source);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
        }
    }

    /**
     * Eases a value towards a target once a frame, calling onUpdate each step and onEnd when it
     * is close enough.
     */
    public abstract static class PredrawAnimator implements Runnable {
        private float value;
        private float target;
        private GLView view;

        public PredrawAnimator() {
        }

        public void setValues(float from, float to) {
            value = from;
            target = to;
        }

        public void setTargetValues(float to) {
            target = to;
        }

        public void start(GLView view) {
            cancel(this.view);
            this.view = view;
            MAIN.post(this);
        }

        public void cancel(GLView view) {
            MAIN.removeCallbacks(this);
            if (this.view == view) {
                this.view = null;
            }
        }

        @Override
        public void run() {
            if (view == null) {
                return;
            }
            value += (target - value) * speed();
            if (Math.abs(target - value) <= finishFactor()) {
                value = target;
                view = null;
                onUpdate(value);
                onEnd(value);
                return;
            }
            onUpdate(value);
            MAIN.postDelayed(this, 16);
        }

        public float speed() {
            return 0.2f;
        }

        public float finishFactor() {
            return 0.01f;
        }

        public abstract void onUpdate(float progress);

        public abstract void onEnd(float progress);
    }
}
