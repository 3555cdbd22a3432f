package app.ui.draw;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.onboarding.ui.ProgressView;

/**
 * Something drawn onto a host view with a shared paint: keeps the host, the paint, the host's resources and the
 * display scale, and is told when to draw, when the host's size changes and when it is cleaned up or resumed.
 */
public abstract class BaseDrawAction {
    protected final ProgressView view;
    protected final ProgressView hostView;
    protected final ProgressView host;
    protected final Paint paint;
    protected final Paint textPaint;
    protected final Resources resources;
    protected final float scale;

    public BaseDrawAction(ProgressView view, Paint paint) {
        this.view = view;
        this.hostView = view;
        this.host = view;
        this.paint = paint;
        this.textPaint = paint;
        this.resources = view.getResources();
        this.scale = resources.getDisplayMetrics().density;
    }

    public abstract void onDraw(Canvas canvas) throws Exception;

    public void onSizeChanged(int index, int width, int height) throws Exception {
    }

    public void onCleanup() throws Exception {
    }

    public void onResume() throws Exception {
    }
}
