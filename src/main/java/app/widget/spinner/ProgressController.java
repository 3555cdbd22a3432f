package app.widget.spinner;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import app.onboarding.ui.ProgressView;

/**
 * Drives a ProgressView's layer on the view's surface: while the surface exists and the view is active, a
 * RefreshThread draws the layer frame after frame; when the view stops, the listener hears the last progress.
 */
public class ProgressController implements SurfaceHolder.Callback {
    private static final long FRAME_MILLIS = 16L;

    final ProgressView view;
    private final BaseDrawable layer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean surfaceReady;
    private RefreshThread thread;

    public ProgressController(ProgressView view, BaseDrawable layer) {
        this.view = view;
        this.layer = layer;
        view.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        RefreshThread running = thread;
        thread = null;
        if (running != null) {
            try {
                running.join(500L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts drawing frames when the surface is there and none are being drawn. */
    public synchronized void start() {
        if (!surfaceReady || (thread != null && thread.isAlive())) {
            return;
        }
        thread = new RefreshThread(this);
        thread.start();
    }

    /** Draws the layer until the view stops or its surface goes away. */
    void refresh() throws Exception {
        SurfaceHolder holder = view.getHolder();
        while (surfaceReady && view.isActive()) {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    layer.draw(canvas);
                } finally {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            Thread.sleep(FRAME_MILLIS);
        }
        if (view.loadFinished) {
            mainHandler.post(new ProgressNotifier(this, 1.0f));
        }
    }
}
