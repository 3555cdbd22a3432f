/*
 * An ImageView whose height follows its width through a fixed ratio, with an optional border
 * stroked just inside its edges. The constructor reads the ratio, border width and colour from
 * styled attributes. It builds the border paint only when the width is positive. onMeasure turns
 * the measured width into an exact height, and onDraw adds the border over the image.
 */
package app.ripple2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.collection.util.core.lIlIllIllI;

import com.king.launcher.PageIndicatorAttrs;

import util.strings.text.StringDecoder;

public class ThumbImageView extends ImageView
{

    private final float ratio;

    private final int borderWidth;

    private final int borderColor;
    private Paint borderPaint;

    public ThumbImageView(Context context)
    {
        this(context, null);
    }

    public ThumbImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ThumbImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.ImageRatioLayout);

        // Index 2 is the ratio (default 2), index 1 the border width in pixels (default 0), and
        // index 0 the colour (default -1, opaque white).
        ratio = ta.getFloat(2, 2f);

        borderWidth = ta.getDimensionPixelSize(1, 0);
        borderColor = ta.getColor(0, -1);

        if (borderWidth > 0)
        {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
        }

        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Sets height = width / ratio with EXACTLY, so width 300 and ratio 2 give height 150. A
        // ratio of 0 or less keeps the parent's height spec.
        super.onMeasure(widthMeasureSpec, ratio > 0 ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        try
        {
            super.onDraw(canvas);

            if (getDrawable() != null && borderWidth > 0)
            {
                // The stroke is centred on the rectangle's edges, so insetting by half the width
                // keeps it inside the view. Width 4 insets by 2, and an odd 5 insets by 2.
                canvas.drawRect(borderWidth >> 1, borderWidth >> 1, getWidth() - (borderWidth >> 1), getHeight() - (borderWidth >> 1), borderPaint);
            }
        }
        catch (Exception localException)
        {
            // A failure while drawing is printed, not thrown, so the view keeps drawing on later
            // frames.
            localException.printStackTrace();
        }
        if (lIlIllIllI.IlIIllIlIl(5038))
        {
            Log.w(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }
    }
}
