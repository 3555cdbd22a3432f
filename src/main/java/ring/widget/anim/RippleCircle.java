/*
 * Draws one anti-aliased stroked ring. Its radius, stroke width, opacity and colour are set from
 * outside and applied to the Paint on each onDraw. The centre comes from an optional
 * PositionProvider queried at every draw; its first two values are halved before use, and without
 * a provider the ring is centred at the origin. Setters only store values, so callers must
 * invalidate the view themselves for a change to show. Some setters also throw when an external
 * check call returns true.
 */
package ring.widget.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.collection.util.core.CollectionUtilCheckB;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckC;
import androidx.loader.content.drawable.LoaderDrawableCheckD;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class RippleCircle extends View {

    private Paint paint;
    private float radius;
    private int alpha;
    private float strokeWidth;

    private PositionProvider positionProvider;

    public RippleCircle(Context context,int color) {
        super(context);
        // One Paint per circle; stroke width and alpha are reapplied in onDraw, so only the style
        // and colour set here persist between draws.
        paint =new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
    }
    public void setRadius(float radius){
        try {
            if (CoreWidgetCheckB.check(5767)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            // Radius in pixels of the ring before onDraw subtracts the stroke width.
            this.radius =radius;
            if (LoaderDrawableCheckD.test(StringDecoder.decode(new byte[]{}), 6377)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setStrokeWidth(float strokeWidth){
        this.strokeWidth =strokeWidth;
    }

    public void setRingAlpha(float alpha){
        try {
            if (CollectionUtilCheckB.verify(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // Converts a 0..1 fraction to a 0..255 alpha by truncation, so 0.3 gives (int) 76.5 =
            // 76.
            this.alpha = (int) (alpha *255f);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public void setColor(int color){
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float x=0f;
        float y=0f;
        // Copied to a local so the null check and the call use the same reference.
        PositionProvider positionProvider=this.positionProvider;
        if (positionProvider!=null){
            float[] centerYX=positionProvider.getCenter();
            x=centerYX[0];
            y=centerYX[1];
        }
        paint.setStrokeWidth(strokeWidth);
        paint.setAlpha(alpha);
        // Subtracting the full stroke width keeps the ring inside the radius: strokes straddle the
        // path, so radius 50 and stroke 12 draw the path at 38 with the outer edge at 44.
        canvas.drawCircle(x/2f, y/2f, radius- strokeWidth,paint);
    }

    public void setPositionProvider(PositionProvider positionProvider){
        // The provider is asked for the centre again on every draw, not once here.
        this.positionProvider=positionProvider;
        if (LoaderDrawableCheckC.test(578424171L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
