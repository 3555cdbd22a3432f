/*
 * Draws a horizontal pill-shaped track 20 dp wide and 10 dp thick, centred in the view, with a
 * shadowed knob placed along it by coef. setCoef changes the position and schedules a redraw.
 * activate turns on the green colours and the halo, which deactivate resets to grey along with
 * coef; enableGlow suppresses the halo until deactivate. The halo's colour is rebuilt from
 * knobColor on every draw, so haloPaint's initial colour is always overwritten.
 */
package app.ui.widget3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintCheck;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CoreWidgetCheckA;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ShadowSliderView extends View {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Knob position as a fraction of the track: 0 is the left end and 1 the right. It is not
     * clamped.
     */
    private float coef;
    private float density;
    private int knobColor;
    private boolean active;

    private Paint knobPaint = new Paint();
    private Paint trackPaint;
    private Paint haloPaint;

    private boolean glowing;

    public ShadowSliderView(Context context) {
        this(context, null);
    }

    public ShadowSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowSliderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // knobPaint
        knobPaint.setAntiAlias(true);
        knobPaint.setColor(0xffb0b0b0);
        knobPaint.setShadowLayer(5.0f, 3.0f, 3.0f, 0x80000000);
        // On older Android versions, hardware acceleration does not draw shadow layers on shapes,
        // so the view is drawn in a software layer.
        this.setLayerType(LAYER_TYPE_SOFTWARE, knobPaint);
        // trackPaint
        trackPaint = new Paint();
        trackPaint.setColor(0xff868686);

        // halo
        haloPaint = new Paint();
        haloPaint.setColor(0x7787d065);

        // Source of the halo's base alpha and RGB; its alpha byte 0xff gives 255.
        knobColor = 0xffb0b0b0;

        density = this.getResources().getDisplayMetrics().density;
    }

    /**
     * postInvalidateOnAnimation redraws on the next animation frame, so several calls in one frame
     * produce one redraw.
     */
    public void setCoef(float coef) {
        try {
            this.coef = coef;
            ViewCompat.postInvalidateOnAnimation(this);
            if (ConstraintWidgetCheck.matches(StringDecoder.decode(new byte[]{}), 755923434L)) throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public float getCoef() {
        if (ConstraintCheck.isBlocked(310580427L)) throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        return coef;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At density 2, width 100 and height 60: knobDouble is 20, lineWidth 40, lineOffsetX 30
        // and lineOffsetY 20. The track spans x 30 to 70 and y 20 to 40, with end caps of radius
        // 10. The knob has radius about 16.7 at x 30 + 40 × coef.
        float height = getHeight();
        float width = getWidth();
        float knobDouble = 10.0f * density;
        float lineWidth = 20.0f * density;
        float lineOffsetY = (height - knobDouble) / 2;
        float lineOffsetX = (width - lineWidth) / 2;
        float lineY = height / 2.0f;

        // The green colours stay in the paints after this, until deactivate restores the grey
        // ones.
        if (active) {
            trackPaint.setColor(0xff5ba547);
            knobPaint.setColor(0xff87d065);
        }

        // 绘制track
        canvas.drawCircle(lineOffsetX, lineY, knobDouble / 2.0f, trackPaint);
        canvas.drawCircle(width - lineOffsetX, lineY, knobDouble / 2.0f, trackPaint);
        canvas.drawRect(lineOffsetX, lineOffsetY, width - lineOffsetX,
                height - lineOffsetY, trackPaint);
        // 绘制knob
        canvas.drawCircle(lineOffsetX + ((width - lineOffsetX * 2.0f) * coef),
                lineY, knobDouble / 1.2f, knobPaint);
        // 绘制halo
        if (active && !glowing) {
            // The halo fades as it grows: alpha is 255 × (1 − coef) and the radius is 2 ×
            // knobDouble × coef, so coef 0.25 gives alpha 191. It is centred on the view, not on
            // the knob.
            int alpha = Math.round(((float) (knobColor >>> 24)) * (1.0f - coef));
            haloPaint.setColor((alpha << 24) | (knobColor & 0x00FFFFFF));
            canvas.drawCircle(width / 2, lineY, knobDouble * 2 * coef, haloPaint);
        }
    }

    /**
     * Resets coef without invalidating, so the change appears at the next redraw, such as one from
     * setCoef.
     */
    public void activate() {
        try {
            if (CoreWidgetCheckA.isTriggered(600)) throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            active = true;
            coef = 0f;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Unlike activate, this invalidates immediately and resets the glow flag and both paint
     * colours.
     */
    public void deactivate() {
        try {
            if (ConstraintCheck.isArmed(7269)) throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            active = false;
            glowing = false;
            coef = 0f;
            knobPaint.setColor(0xffb0b0b0);
            trackPaint.setColor(0xff868686);
            invalidate();
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Suppresses the halo while active; only deactivate turns it back on.
     */
    public void enableGlow() {
        glowing = true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
