/*
 * A custom view that draws a toggle switch: a rounded track and a shadowed thumb. The thumb's
 * horizontal position follows coef, from the left end at 0 to the right end at 1. While the switch
 * is pressed and not disabled, a glow circle also grows and fades with coef. setCoef asks for a
 * redraw on the next animation frame, so animating coef moves the thumb. All sizes are in dp,
 * scaled by the screen density.
 */
package app.ui.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.InvalidObjectException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public class SwitchView extends View {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Thumb position from 0 to 1; it also drives the glow's radius and fade.
     */
    private float coef;
    private Paint thumbPaint = new Paint();
    private Paint trackPaint;
    private Paint glowPaint;
    private boolean disabled, pressed;
    private int glowColor;

    private float density;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(0xFFB0B0B0);

        thumbPaint.setShadowLayer(5, 3, 3, 0x80000000);
        // Software rendering lets the thumb's shadow layer draw; hardware acceleration does not
        // render shadow layers on shapes on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, thumbPaint);

        trackPaint = new Paint();
        trackPaint.setColor(0xff868686);

        glowPaint = new Paint();
        glowPaint.setColor(0x7787d065);
        glowColor = 0xFFB0B0B0;

        // Pixels per dp, used to scale every size in onDraw.
        density = getResources().getDisplayMetrics().density;
    }

    public void setCoef(float alpha) {
        coef = alpha;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public float getCoef() {
        return coef;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (I1l11IlI11.I1lIIlIl1l(352471803L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            float height = getHeight();
            float width = getWidth();
            // While pressed, the track and thumb switch to green colors.
            if (pressed) {
                trackPaint.setColor(0xFF5BA547);
                thumbPaint.setColor(0xFF87D065);
            }

            float thumbRadius = 10 * density;
            float trackRadius = 5 * density;

            // The track is thumbRadius tall and centered, and px leaves a 20 dp span centered
            // across the width; at density 2 in a 100x60 view, thumbRadius is 20, py is 20 and px
            // is 30, so the track runs from x 30 to 70.
            float py = (height - thumbRadius) / 2;
            float px = (width - 20 * density) / 2;
            float cy = height / 2;

            // End circles round off the track; at density 2 their 10 px radius equals half the 20
            // px track height.
            canvas.drawCircle(px, cy, trackRadius, trackPaint);
            canvas.drawCircle(width - px, cy, trackRadius, trackPaint);
            canvas.drawRect(px, py, width - px, height - py, trackPaint);

            // The thumb's x moves linearly from px to width - px, so coef 0.5 in the example above
            // gives 50, with a radius of thumbRadius / 1.2, about 16.7 px.
            canvas.drawCircle(px + coef * (width - px * 2), height / 2,
                    thumbRadius / 1.2f, thumbPaint);

            if (pressed && !disabled) {
                // The glow uses glowColor's alpha (255) scaled by 1 - coef, with its radius
                // growing with coef; coef 0.4 at density 2 gives alpha 153 and a radius of 16 px.
                int alpha = Math.round((1 - coef) * (glowColor >>> 24));
                glowPaint.setColor((alpha << 24) | (glowColor & 0x00ffffff));
                canvas.drawCircle(width / 2, cy, thumbRadius * 2 * coef, glowPaint);
            }
            if (III1I1lllI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 198657974L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Throwables from the checks or from drawing leave unchanged, checked ones included.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
