/*
 * Button that passes touch, size, click-listener and drawing work to a RippleHelper created in
 * init. The helper is built only outside the layout editor, and init then gives it a skip-delay
 * setting, two foreground colours and four alpha values. Touches that Button's own handling
 * accepts are forwarded to the helper, and setOnClickListener registers the listener with the
 * helper. Each draw paints the Button, then the helper's layer, then two optional concentric
 * circles taken from the package-visible radius, alpha and paint fields.
 */
package app.ripple2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.III111I111;

import app.log2.AppLog;

import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.net.UnknownHostException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class RippleButton extends Button {
    /**
     * Remains null in edit mode; onSizeChanged checks for that, while onTouchEvent,
     * setOnClickListener and onDraw use it directly and so rely on init having created it.
     */
    private RippleHelper helper = null;
    /**
     * Read by drawRipple. All four start at zero, and nothing in this class sets them; because
     * they are package-private, other ripple2 classes can.
     */
    float outerRadius = 0, innerRadius = 0;
    int outerAlpha = 0, innerAlpha = 0;
    /**
     * Must be non-null whenever drawCircles is true, because drawRipple calls setAlpha on it.
     */
    Paint paint = null;
    /**
     * False by default, so the two circles are skipped unless another class in the package turns
     * the flag on.
     */
    boolean drawCircles = false;

    public RippleButton(final Context context) throws InvalidClassException, NotSerializableException, UnknownHostException {
        super(context);
        init();
    }

    public RippleButton(final Context context, final AttributeSet attrs) throws InvalidClassException, NotSerializableException,
            UnknownHostException {
        super(context, attrs);
        init();
    }

    public RippleButton(final Context context, final AttributeSet attrs, final int defStyle) throws InvalidClassException,
            NotSerializableException, UnknownHostException {
        super(context, attrs, defStyle);
        init();
    }

    private void init() throws InvalidClassException, NotSerializableException, UnknownHostException {
        // In the layout editor, no helper is created and init returns early.
        if (isInEditMode()) {
            if (lI1l1lIlII.Il1llIlI1l(307758448L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        helper = new RippleHelper(this, false);
        helper.setSkipDelay();

        // Both entries are 0, which as an Android colour int is fully transparent black.
        int[] colorsForeground = {
                0,
                0,
        };
        int[] alphasForeground = {
                26,
                0,
                7,
                26,
        };

        helper.setColors(colorsForeground[0], colorsForeground[1]);
        // The four alphas go to setAlphas in array order, index 0 through 3.
        helper.setAlphas(alphasForeground[0], alphasForeground[1], alphasForeground[2], alphasForeground[3]);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes and the missing helper of edit mode are skipped. Height is passed before
        // width: a 200 by 48 button calls setSize(48f, 200f).
        if (h > 0 && w > 0 && helper != null) {
            helper.setSize((float) h, (float) w);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The helper sees only events that super accepts; when super returns false, for example on
        // a view that is not clickable, the helper gets nothing.
        boolean ret = super.onTouchEvent(event);
        if (ret) {
            AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            helper.onTouchEvent(event);
        }
        return ret;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        try {
            // Button.setOnClickListener is not called, so Button keeps no listener of its own and
            // clicks arrive only through the helper.
            helper.setClickListener(l);
            if (III111I111.I11IllI11l(6058)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        try {
            super.onDraw(canvas);
            // The order sets the layering: the helper draws over the button's background and text,
            // and the circles draw over both.
            helper.draw(canvas);
            drawRipple(canvas);
            if (lI1l1lIlIl.I1lllll111(760)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void drawRipple(final Canvas canvas) {
        if (!drawCircles)
            return;
        paint.setAlpha(outerAlpha);
        // The centre uses integer division before widening to float, so a button 101 pixels wide
        // is centred at x = 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerRadius, paint);
        paint.setAlpha(innerAlpha);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerRadius, paint);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
