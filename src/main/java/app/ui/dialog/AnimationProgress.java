package app.ui.dialog;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A view's placeholder background that pulses while its content loads: its grey fades with the animation's
 * progress (0..1).
 */
public class AnimationProgress extends Drawable implements ProgressReceiver {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public AnimationProgress() {
        paint.setColor(Color.LTGRAY);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onProgress(float progress) {
        setProgress(progress);
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setAlpha((int) (255 * (1f - 0.5f * Math.abs(1f - 2f * progress))));
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
