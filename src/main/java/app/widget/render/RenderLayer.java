package app.widget.render;

import android.content.res.Resources;
import android.graphics.Paint;

import app.onboarding.ui.ProgressView;

/**
 * A layer drawn on a ProgressView's surface: it keeps the view it draws for, the paint it draws with, and the view's
 * resources and screen density for sizing what it draws.
 */
public abstract class RenderLayer {
    public final ProgressView view;
    protected final Paint paint;
    protected final Resources resources;
    protected final float density;

    public RenderLayer(ProgressView view, Paint paint) {
        this.view = view;
        this.paint = paint;
        this.resources = view.getResources();
        this.density = resources.getDisplayMetrics().density;
    }
}
