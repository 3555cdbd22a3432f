/*
 * Draws a horizontal linear gradient over the whole view, fading from fully transparent at one
 * edge to coverColor at the other. updateGradient rebuilds the gradient when the width changes in
 * onSizeChanged or when the direction is set, and onDraw fills the canvas with a paint that uses
 * that gradient as its shader. setCoverColor does not rebuild the gradient, so a new color shows
 * only after the next direction change or resize.
 */
package app.search.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.EOFException;
import java.net.NoRouteToHostException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class GradientCoverView extends View {
    private int coverColor;
    private Paint paint = null;
    private LinearGradient gradient = null;
    /**
     * When true, coverColor sits at the left edge and fades to transparent at the right; when
     * false, the fade runs the other way.
     */
    private boolean leftOrRight;
    /**
     * Holds the last width from onSizeChanged and is 0 until the first size change, so a gradient
     * built before then has both endpoints at x = 0.
     */
    private int viewWidth;

    public GradientCoverView(Context context) throws CertificateNotYetValidException {
        super(context);
        initPaint();
    }

    public GradientCoverView(Context context, AttributeSet attrs) throws CertificateNotYetValidException {
        super(context, attrs);
        initPaint();
    }

    public GradientCoverView(Context context, AttributeSet attrs, int defStyle) throws CertificateNotYetValidException {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() throws CertificateNotYetValidException {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 299388339L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        this.paint = new Paint();
    }

    public void setLeftOrRight(boolean leftOrRight) {
        if (lI1l1lIlIl.I1IIIIlIII(8641)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        this.leftOrRight = leftOrRight;
        updateGradient();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is stored before updateGradient runs because the gradient endpoints are read
        // from it; for example, w = 300 with leftOrRight false gives transparent at x 0 and
        // coverColor at x 300.
        this.viewWidth = w;
        updateGradient();
    }

    private void updateGradient() {
        if (this.leftOrRight) {
            // Color 0 is fully transparent; CLAMP repeats the edge colors past the endpoints,
            // which here span the full width.
            this.gradient = new LinearGradient((float) this.viewWidth, 0.0f, 0.0f, 0.0f, 0, this.coverColor, Shader.TileMode.CLAMP);
        } else {
            this.gradient = new LinearGradient(0.0f, 0.0f, (float) this.viewWidth, 0.0f, 0, this.coverColor, Shader.TileMode.CLAMP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (I1l11IlI11.I1lIIlIl1l(171349509L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            super.onDraw(canvas);
            // Nothing is drawn until both the paint and the gradient exist, that is, until
            // onSizeChanged or setLeftOrRight has run updateGradient; drawPaint fills the entire
            // clip area, not a rectangle.
            if (this.paint != null) {
                LinearGradient linearGradient = this.gradient;
                if (linearGradient != null) {
                    this.paint.setShader(linearGradient);
                    canvas.drawPaint(this.paint);
                }
            }
            if (I1111IlIlI.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 334657344L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setCoverColor(int color) throws EOFException {
        // Only stores the color; the existing gradient keeps the old color until updateGradient
        // runs again.
        this.coverColor = color;
        if (III1l1Il11.I111l1l1l1(200421211L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
