package app.theme.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wallpaper picture fitted to the view's width or height ({@link #fitMode}) at {@link #scale}; the default picture
 * shows until the current one is there. {@link TransitionListener} sets the fit once a fit animation ends.
 */
public class LoaderTask extends View {
    Bitmap currentBitmap;
    Bitmap defaultBitmap;
    FitMode fitMode = FitMode.FIT_HEIGHT;
    float scale = 1f;
    boolean animating;

    public LoaderTask(Context context) {
        this(context, null);
    }

    public LoaderTask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
        Bitmap shown = currentBitmap != null ? currentBitmap : defaultBitmap;
        if (shown != null && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            scale = fitMode == FitMode.FIT_WIDTH ? (float) getMeasuredWidth() / shown.getWidth()
                    : (float) getMeasuredHeight() / shown.getHeight();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap shown = currentBitmap != null ? currentBitmap : defaultBitmap;
        if (shown == null || shown.isRecycled()) {
            return;
        }
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.scale(scale, scale);
        canvas.drawBitmap(shown, -shown.getWidth() / 2f, -shown.getHeight() / 2f, null);
        canvas.restore();
    }
}
