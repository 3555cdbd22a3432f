package app.onboarding.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import core.perf.timing.FrameTimer;

/**
 * The intro banner shown while the app starts: on its own surface, drawn by a {@link RenderThread}, the app's
 * icon and title slide in side by side and a subtitle grows in beneath; an overlay (the next screen's preview)
 * can then sweep the texts away. When it is dismissed the banner removes itself and tells its controller.
 */
public class BannerView2 extends ProgressView implements SurfaceHolder.Callback {
    static final String TAG = "BannerView2";
    /** When (seconds after the overlay starts) the title starts to sweep away, and for how long. */
    static final float SWEEP_START = 0.2f;
    /** When (seconds after the overlay starts) the subtitle starts to sweep away. */
    static final float SWEEP_MID = 0f;
    static final float SWEEP_END = 0.4f;

    /** Told how far the banner has come and, at its end, of the target to go on to. */
    public interface Controller {
        void updateProgress(float progress, AnimationState state);

        void applyTarget(Object target);
    }

    /** Something drawn over the banner's texts once it shows (they sweep away under it). */
    public interface Overlay {
        boolean isShowing();

        void draw(Canvas canvas);

        void onHidden();
    }

    public interface DismissListener {
        void onDismissed();
    }

    /** The banner's own animation: drawn from {@link #showAtNanos}; may ask for the fallback instead. */
    public interface AnimationCallback {
        boolean shouldShowFallback();

        void onFadeStart(long nanos);

        void draw(Canvas canvas);
    }

    public interface Renderer {
        void draw(Canvas canvas);
    }

    // ---- state the render thread reads ----
    final Object surfaceLock = new Object();
    volatile boolean surfaceReady;
    volatile boolean contentReady;
    volatile boolean waiting;
    volatile boolean paused;
    boolean firstFrameDrawn;
    /** Set once the banner was asked to end early. */
    volatile boolean flag;
    int fps = 60;
    FrameTimer firstFrameListener;

    final long createdNanos = System.nanoTime();
    long readyNanos;
    long showAtNanos;
    long fadeStartNanos;

    final Interpolator titleInterpolator = new DecelerateInterpolator();
    final Interpolator subtitleInterpolator = new OvershootInterpolator();
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float scale;
    Bitmap icon;
    String title = "";
    String subtitle = "";
    /** The title's width, the gap the icon leaves for it. */
    float margin;
    /** The subtitle's width. */
    float contentWidth;
    float baseY;
    float baseTop;

    Controller controller;
    Overlay overlay;
    DismissListener dismissListener;
    AnimationCallback animationCallback;
    Renderer fallbackRenderer;
    Renderer backgroundRenderer;
    boolean hasPendingTarget;
    Object pendingTarget;

    private volatile boolean running;
    private boolean fallbackPosted;
    private RenderThread thread;

    public BannerView2(Context context) {
        this(context, null);
    }

    public BannerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        scale = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    /** Sets what the banner shows; it starts drawing its texts once this is set. */
    public void setContent(Bitmap icon, String title, String subtitle, AnimationCallback callback, long showDelayMillis) {
        this.icon = icon;
        this.title = title != null ? title : "";
        this.subtitle = subtitle != null ? subtitle : "";
        this.animationCallback = callback;
        this.showAtNanos = System.nanoTime() + showDelayMillis * 1_000_000L;
        measureTexts();
        contentReady = icon != null && callback != null;
    }

    public void setController(Controller controller) {
        this.controller = controller;
    }

    public void setOverlay(Overlay overlay) {
        this.overlay = overlay;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setRenderers(Renderer background, Renderer fallback) {
        this.backgroundRenderer = background;
        this.fallbackRenderer = fallback;
    }

    /** Where to go once the banner ends; handed to the controller then. */
    public void setTarget(Object target) {
        this.pendingTarget = target;
        this.hasPendingTarget = true;
    }

    boolean isRunning() {
        return running;
    }

    /** Holds the render thread until {@link #resumeRendering()}. */
    public void pauseRendering() {
        synchronized (this) {
            waiting = true;
            paused = true;
        }
    }

    public void resumeRendering() {
        synchronized (this) {
            waiting = false;
            paused = false;
            notifyAll();
        }
    }

    /** Ends the banner: it removes itself and tells its listeners. */
    public void dismiss() {
        flag = true;
        stopRendering();
        post(new DismissRunnable(this));
    }

    /** The animation asked for the fallback: the banner gives way to what lies beneath it. */
    void drawFallback() {
        if (fallbackPosted) {
            return;
        }
        fallbackPosted = true;
        post(new HideViewTask(this));
        post(new AnimationEndRunnable(this));
    }

    private void measureTexts() {
        textPaint.setTextSize(29 * scale);
        margin = textPaint.measureText(title);
        textPaint.setTextSize(16 * scale);
        contentWidth = textPaint.measureText(subtitle);
        layoutTexts(getHeight());
    }

    private void layoutTexts(int height) {
        baseY = height / 2f - 29 * scale;
        baseTop = baseY;
    }

    private void startRendering() {
        if (running) {
            return;
        }
        running = true;
        thread = new RenderThread(this);
        thread.start();
    }

    private void stopRendering() {
        running = false;
        resumeRendering();
        thread = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutTexts(h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        synchronized (surfaceLock) {
            surfaceReady = true;
        }
        startRendering();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        layoutTexts(height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (surfaceLock) {
            surfaceReady = false;
        }
        stopRendering();
    }
}
