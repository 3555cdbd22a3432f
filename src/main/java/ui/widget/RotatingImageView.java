/*
 * A View that spins one drawable resource around its centre. The bitmap is decoded once inflation
 * from XML finishes. Each draw rotates the canvas by a growing angle and schedules the next draw,
 * so it keeps turning while the view is drawn.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.IIll1Illll;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

public class RotatingImageView extends View {
    private Bitmap bitmap;
    private float rotation;

    public RotatingImageView(Context context) {
        super(context);
    }

    public RotatingImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RotatingImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        try {
            if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(new byte[] {}), 165240792L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[] {}));
            }
            // onFinishInflate runs only after XML inflation, so a view built in code keeps a null
            // bitmap and onDraw draws nothing.
            this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.kn);
            super.onFinishInflate();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bitmap != null) {
            // The pivot is the view centre, but the bitmap is drawn unscaled from the top-left, so
            // it turns in place only when its size matches the view.
            canvas.rotate(this.rotation, getWidth() / 2, getHeight() / 2);
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
            // One degree per frame, so speed follows the frame rate: at 60 frames a second it
            // turns 60 degrees a second.
            this.rotation += 1.0f;
            invalidate();
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
