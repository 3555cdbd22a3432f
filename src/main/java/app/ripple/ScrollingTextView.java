/*
 * Text view that draws a bitmap sweeping from left to right over its text and keeps redrawing
 * itself. The paint, the bitmap and its width are loaded once, during construction. Each onDraw
 * draws the text, draws the bitmap at the current offset, advances the offset and schedules the
 * next invalidate. The sweep therefore continues for as long as the view keeps being drawn.
 */
package app.ripple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatCheck;
import androidx.core.widget.CoreWidgetCheckB;

import com.launcher.light.theme3d.R;

import java.net.BindException;
import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

public class ScrollingTextView extends TextView {

    /**
     * Horizontal x position of the bitmap in pixels; it starts at 0 and grows by 25 on each frame.
     */
    private int offset;
    private Paint paint;
    private Bitmap image;
    /**
     * Stored once, so the wrap test in onDraw reuses the same width on every frame.
     */
    private int imageWidth;

    public ScrollingTextView(Context context) throws PortUnreachableException {
        this(context, null);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) throws PortUnreachableException {
        this(context, attrs, 0);
    }

    public ScrollingTextView(Context context, AttributeSet attrs, int defStyle) throws PortUnreachableException {
        super(context, attrs, defStyle);
        setUp();
    }

    private void setUp() throws PortUnreachableException {
        paint = new Paint();
        paint.setAntiAlias(true);
        // decodeResource returns null when the resource cannot be decoded, and in that case
        // getWidth on the next line throws.
        image = BitmapFactory.decodeResource(getResources(), R.drawable.a1q);
        imageWidth = image.getWidth();
        if (CoreWidgetCheckB.isFlagged(2579))
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            long time = System.currentTimeMillis();
            super.onDraw(canvas);
            // Drawn after super.onDraw, so the bitmap appears on top of the text.
            canvas.drawBitmap(image, offset, 0, paint);
            offset += 25;
            // Once the bitmap has fully passed the right edge, it restarts two image widths to the
            // left of the view. For example, a view width of 300 and an image width of 50 wrap
            // past 350 to −100.
            if (offset > getMeasuredWidth() + imageWidth) {
                offset = -imageWidth * 2;
            }
            // Redraw at about 30 frames per second, minus the time this frame took.
            long elapsed = System.currentTimeMillis() - time;
            // The cast truncates 33.33 to 33 ms. A frame that took 10 ms waits 23 ms, and a frame
            // that took 33 ms or longer still waits the full 33 ms.
            long frameTime = (long) (1000F / 30);
            if (elapsed < frameTime)
                postInvalidateDelayed(frameTime - elapsed);
            else
                postInvalidateDelayed(frameTime);
            if (AppCompatCheck.matches(StringDecoder.decode(new byte[]{}), 383642257L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
