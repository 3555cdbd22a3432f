/*
 * Draws the view's current bitmap as a filled circle with an outline ring. init builds two
 * anti-aliased paints once, using the overridable getStrokeWidth and getStrokeColor hooks for the
 * ring. onMeasure subtracts strokeWidth from each side to get innerWidth and innerHeight. onDraw
 * then uses innerWidth to place the circle's centre and radius, so a measure pass must run before
 * drawing gives a sensible circle. Subclasses change the ring by overriding the two hooks.
 */
package app.ui.rounded;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.arch.core.internal.l1I11lII11;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;

import com.sys.launcher.utils.DeviceInfo;

import java.net.NoRouteToHostException;
import java.security.GeneralSecurityException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class CircleImageView extends ImageView {

    /**
     * fillPaint gets a bitmap shader on each draw and fills the disc; borderPaint only strokes the
     * ring.
     */
    private Paint fillPaint, borderPaint;
    private BitmapShader shader;
    /**
     * Set in onMeasure as the measured size minus strokeWidth on both sides. It is also the
     * preferred width for the next measure pass when the spec is not EXACTLY.
     */
    private int innerWidth;
    private int innerHeight;
    private Bitmap bitmap;
    /**
     * Integer pixel inset used for measuring and for offsetting the circle's centre. It is
     * separate from borderPaint's stroke width, which comes from getStrokeWidth.
     */
    protected int strokeWidth = 4;

    /**
     * Each constructor hands its arguments to ImageView and then runs init, so both paints exist
     * before the first measure or draw.
     */
    public CircleImageView(Context context) throws GeneralSecurityException {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) throws GeneralSecurityException {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) throws GeneralSecurityException {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs after the ImageView constructor returns. Overrides of getStrokeWidth and getStrokeColor
     * in a subclass are therefore already in effect when borderPaint is configured here.
     */
    private void init() throws GeneralSecurityException {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getStrokeWidth());
        // borderPaint was created just above, so setBorderColor's null check passes and the colour
        // is applied.
        setBorderColor(getStrokeColor());
        borderPaint.setAntiAlias(true);
        // Puts the view on a software layer drawn with borderPaint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 354743525L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
     * would escape from init.
     */
    protected int getStrokeColor() throws CertPathBuilderException {
        return Color.parseColor(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Returns one density unit in pixels, which sets borderPaint's stroke width. For example,
     * density 3.0 gives a 3 px ring.
     */
    protected float getStrokeWidth() throws CertStoreException, CertificateExpiredException {
        if (lIll11Illl.I11IllI11l(172625855L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        float v = DeviceInfo.getDensity(getContext()) * 1;
        if (I1l11IlI11.I1lIIlIl1l(245272469L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return v;
    }

    /**
     * Stores the new inset and redraws. innerWidth and innerHeight keep their old values until the
     * next onMeasure, and borderPaint's stroke is left unchanged.
     */
    public void setBorderWidth(int strokeWidth) throws CertStoreException {
        this.strokeWidth = strokeWidth;
        invalidate();
        if (lI1l1lIlIl.l1lIlIIl1I(0X2120)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The null check lets this run before borderPaint exists. invalidate is still called in that
     * case.
     */
    public void setBorderColor(int borderColor) {
        if (borderPaint != null) {
            borderPaint.setColor(borderColor);
        }
        invalidate();
    }

    /**
     * Takes the bitmap only from a BitmapDrawable. For any other drawable type, or no drawable,
     * the bitmap field keeps whatever it held before.
     */
    private void loadBitmap() {
        if (getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable b = (BitmapDrawable) getDrawable();
            if (b != null) {
                bitmap = b.getBitmap();
            }
        }
    }

    // 在这里绘制大小和ImageView一样大的图片
    @Override
    public void onDraw(Canvas canvas) {
        try {
            if (androidx.core.widget.lI1l1lIlIl.IllIl11lI1(257387345L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // Re-reading the drawable on each draw means a newly set image appears on the next
            // frame.
            loadBitmap();
            if (bitmap != null) {
                // The source is stretched to the full canvas size without filtering, so the aspect
                // ratio is not kept. A new scaled bitmap is created on every draw.
                shader = new BitmapShader(Bitmap.createScaledBitmap(bitmap, canvas.getWidth(), canvas.getHeight(), false),
                        Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                fillPaint.setShader(shader);
                // Worked example: a 100 px wide view with strokeWidth 4 gives innerWidth 92 and
                // circleCenter 46. Both circles are then drawn at (50, 50) with radius 42.
                int circleCenter = (innerWidth) / 2;
                // Logs the radius on every draw.
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + (circleCenter - 4.0F));
                // The ring is drawn first and the disc is filled on top with the same radius. The
                // fill covers the inner half of the stroke, so only its outer half shows.
                canvas.drawCircle(circleCenter + strokeWidth, circleCenter + strokeWidth, circleCenter - 4.0F,
                        borderPaint);
                canvas.drawCircle(circleCenter + strokeWidth, circleCenter + strokeWidth, circleCenter - 4.0F,
                        fillPaint);
            }
        } catch (Throwable throwable) {
            // Passes any Throwable on unchanged, checked ones included, without wrapping it.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY spec is honoured for either dimension. Otherwise the size falls back to
        // the inner size from the previous pass, which is 0 on the first pass.
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec, widthMeasureSpec);
        // For example, a measured width of 100 with strokeWidth 4 gives innerWidth 92.
        this.innerWidth = measuredWidth - strokeWidth * 2;
        this.innerHeight = measuredHeight - strokeWidth * 2;

        // 最终将转换完的尺寸设置进去继承自View的成员变量中，
        // 此时通过getMeasuredWidth/Height方法就能够获得视图的尺寸
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * AT_MOST and UNSPECIFIED both return the previous innerWidth, so any upper limit in the spec
     * is ignored.
     */
    private int measureWidth(int measureSpec) {
        int preferred = innerWidth;
        return getMeasurement(measureSpec, preferred);
    }

    private int measureHeight(int measureSpecHeight, int measureSpecWidth) {
        try {
            if (I1111IlIlI.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            int specModeHeight = View.MeasureSpec.getMode(measureSpecHeight);
            int specSizeHeight = View.MeasureSpec.getSize(measureSpecHeight);
            int preferred = this.innerHeight;
            // Two pixels are added in every mode. An EXACTLY height of 100 therefore measures as
            // 102.
            return getMeasurement1(specModeHeight, specSizeHeight, preferred) + 2;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same choice as getMeasurement, but it takes the mode and size already unpacked from the
     * spec.
     */
    private int getMeasurement1(int specModeHeight, int specSizeHeight, int preferred) {
        return specModeHeight == View.MeasureSpec.EXACTLY ? specSizeHeight : preferred;
    }

    /**
     * Returns the spec size only for EXACTLY; any other mode yields the preferred value.
     */
    private int getMeasurement(int measureSpec, int preferred) {
        int specSize = View.MeasureSpec.getSize(measureSpec);
        int specMode = View.MeasureSpec.getMode(measureSpec);
        return specMode == View.MeasureSpec.EXACTLY ? specSize : preferred;

    }

    // 不声明即可抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // method never returns normally; the RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) throwable;
    }
}
