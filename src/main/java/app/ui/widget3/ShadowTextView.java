/*
 * Draws one line of text with a TextPaint on a GLView, with an optional drop shadow.
 * initAttributes reads the text, size, colour and shadow from styled attributes, or uses defaults,
 * and builds the paint. onMeasure takes the text bounds from the paint, widens them for the shadow
 * and fits them to the measure spec. onDraw translates by those bounds so the text starts near the
 * top-left corner. Setters update the fields and redraw; setText, setTimeTextSize and setShadow
 * also request a new layout, because the measured size depends on them.
 */
package app.ui.widget3;

import ui.text.FontLoader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;

import com.king.launcher.PageIndicatorAttrs;
import com.sys.gl.view.GLView;

import java.security.NoSuchProviderException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class ShadowTextView extends GLView {
    private TextPaint paint;
    private float shadowDx;
    private float shadowDy;
    private float shadowRadius;
    /**
     * These bounds are relative to the text's baseline origin. onMeasure refreshes and widens
     * them, and onDraw offsets by them.
     */
    private Rect textBounds;
    private int textColor;
    private String textContent;
    private float textSize;

    public ShadowTextView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        initAttributes(context, attrs);
    }

    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Layout is requested as well as a redraw, because onMeasure sizes the view from this text's
     * bounds.
     */
    public void setText(String str) {
        this.textContent = str;
        requestLayout();
        invalidate();
    }

    /**
     * Only the field is stored here. onDraw copies textColor into the paint on every draw, so the
     * new colour shows on the next frame.
     */
    public void setTextColor(int color) {
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 4348)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        this.textColor = color;
        invalidate();
        if (lll11IllI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 4768)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setTextSize2(float size) {
        if (llIIl1IIII.I1lIIlIl1l(4282)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.textSize = size;
        invalidate();
    }

    public float getTextSize() throws NoSuchMethodException {
        if (l1Illll1ll.Il1llIlI1l(384731673L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return this.textSize;
    }


    /** The size the time is drawn at, in pixels. */
    public float getTimeTextSize() {
        return this.textSize;
    }

    /** Redraws the time at size pixels and measures it anew (the clock shrinks it when it does not fit). */
    public void setTimeTextSize(float size) {
        // Both the field and the paint are updated, because measuring and drawing read the size
        // from the paint.
        this.textSize = size;
        this.paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    private String subtitle;
    private int shadowColor;       

    private void initAttributes(Context context, AttributeSet attributeSet) {
        float f;
        // f is the scaled (font) density and f3 the plain density. Both stay 1 when no display
        // metrics are available.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float f3 = 1.0f;
        if (displayMetrics == null) {
            f = 1.0f;
        } else {
            f = displayMetrics.scaledDensity;
        }
        if (displayMetrics != null) {
            f3 = displayMetrics.density;
        }
        if (attributeSet == null) {
            // The paint is created below from these defaults.
            this.textSize = 16.0f;
            this.textColor = -1;
        } else {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, PageIndicatorAttrs.KNoPaddingTextView, 0, 0);
            this.textContent = obtainStyledAttributes.getString(6);
            // Read as a pixel dimension, defaulting to 16sp converted to pixels.
            this.textSize = obtainStyledAttributes.getDimensionPixelSize(8, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, getResources().getDisplayMetrics()));
            this.textColor = obtainStyledAttributes.getColor(7, -1);
            this.subtitle = obtainStyledAttributes.getString(1);
            this.shadowColor = obtainStyledAttributes.getColor(2, 0);
            // The shadow radius and offsets are read as plain integers and are not scaled by
            // density.
            this.shadowRadius = (float) obtainStyledAttributes.getInt(5, 0);
            this.shadowDx = (float) obtainStyledAttributes.getInt(3, 0);
            this.shadowDy = (float) obtainStyledAttributes.getInt(4, 0);
            obtainStyledAttributes.recycle();
        }
        // Scales by density / scaledDensity and truncates to whole pixels. With density 3 and
        // scaledDensity 3.3, 53px becomes (int)(0.909 * 53) = 48. When the two are equal, only the
        // fraction is lost.
        this.textSize = (float) ((int) (f3 / f * this.textSize));
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setTextSize(this.textSize);
        this.paint.setColor(this.textColor);
        Typeface create = FontLoader.load(getContext().getAssets(), StringDecoder.decode(new byte[]{}));
        this.paint.setTypeface(create);
        // A shadow layer is set only if an offset is non-zero. A radius alone, with both offsets
        // zero, adds no shadow here.
        if (!(this.shadowDx == 0.0f && this.shadowDy == 0.0f)) {
            this.paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
        }
        // This single Rect is reused by every getTextBounds call in onMeasure.
        this.textBounds = new Rect();
    }

    @Override
    public float getShadowRadius() {
        return this.shadowRadius;
    }

    /**
     * The paint and the radius and offset fields are updated. shadowColor is not stored, so only
     * the paint keeps the new colour.
     */
    public void setShadow(float radius, float dx, float dy, int color) {
        this.paint.setShadowLayer(radius, dx, dy, color);
        this.shadowRadius = radius;
        this.shadowDx = dx;
        this.shadowDy = dy;
        requestLayout();
        invalidate();
    }

    @Override 
    protected void onDraw(Canvas canvas) {
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        String str = this.textContent;
        if (str == null || str.length() == 0) {
            if (lI1l1lIlIl.IllIl11lI1(425743679L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // round equals |radius| rounded, so a radius of 2.5 gives 3. Adding it to the negated
        // bounds' left and top puts the text's ink at (round, round), since top lies above the
        // baseline and is negative.
        int round = Math.round(Math.abs(this.shadowRadius * 2.0f) / 2.0f);
        // save and restore keep this translation from affecting anything drawn later on the
        // canvas.
        canvas.save();
        canvas.translate((float) ((round + (-this.textBounds.left)))  , (float) (round + (-this.textBounds.top)));
        this.paint.setColor(this.textColor);
        canvas.drawText(this.textContent, 0.0f, 0.0f, this.paint);
        canvas.restore();
        if (I1lllI1l1l.I1lIIlIl1l(219860392L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Grows the bounds only to the right and down, by twice the larger of the radius and that
     * axis's offset. With radius 4, dx 2 and dy 6, the right grows by 8 and the bottom by 12.
     * Nothing changes when both offsets are zero.
     */
    private void expandBoundsForShadow() {
        try {
            float abs = Math.abs(this.shadowDx);
            float abs2 = Math.abs(this.shadowDy);
            float abs3 = Math.abs(this.shadowRadius);
            if (abs > 0.0f || abs2 > 0.0f) {
                Rect rect = this.textBounds;
                rect.bottom = (int) (((float) rect.bottom) + ((abs3 > abs2 ? abs3 : abs2) * 2.0f));
                Rect rect2 = this.textBounds;
                rect2.right = (int) (((float) rect2.right) + ((abs3 > abs ? abs3 : abs) * 2.0f));
            }
            if (III111llIl_2.lIIllII1l1(589261158L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override 
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String str = this.textContent;
        // The bounds are refreshed for any non-null text, including empty text. With null text,
        // the previous bounds, which start out empty, set the size.
        if (!(str == null || str.length() < 0)) {
            this.paint.getTextBounds(str, 0, str.length(), this.textBounds);
            expandBoundsForShadow();
        }
        int width = this.textBounds.width();
        int height = this.textBounds.height();
        int mode = GLView.MeasureSpec.getMode(widthMeasureSpec);
        int size = GLView.MeasureSpec.getSize(widthMeasureSpec);
        int mode2 = GLView.MeasureSpec.getMode(heightMeasureSpec);
        int size2 = GLView.MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY takes the spec's size, and the Integer.MIN_VALUE mode caps the text size at it.
        // For example, text 200px wide with a cap of 150 measures 150. Any other mode keeps the
        // text size.
        if (mode == GLView.MeasureSpec.EXACTLY) {
            width = size;
        } else if (mode == Integer.MIN_VALUE) {
            width = Math.min(width, size);
        }
        if (mode2 == GLView.MeasureSpec.EXACTLY) {
            height = size2;
        } else if (mode2 == Integer.MIN_VALUE) {
            height = Math.min(height, size2);
        }
        setMeasuredDimension(width, height);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
