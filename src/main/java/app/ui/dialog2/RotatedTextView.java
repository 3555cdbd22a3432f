/*
 * A centred TextView that is forced to be square and draws its text turned 45 degrees
 * counter-clockwise about its centre.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.PageIndicatorAttrs;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

public class RotatedTextView extends TextView {
    float dimension = 0;

    public RotatedTextView(Context context) {
        this(context, null);
    }

    public RotatedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RotatedTextView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                PageIndicatorAttrs.RotateTextView);
        // Index 0 is the first attribute of the RotateTextView styleable, and 0 is the fallback
        // when that attribute is absent. The TypedArray is pooled, so it is recycled as soon as it
        // has been read.
        dimension = typedArray.getDimension(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The measured height is replaced by the measured width, so the view is always square.
            // For example, a 200x60 text measure becomes 200x200, which leaves room for the
            // rotated text.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
            if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save/restore pair keeps the translate and the -45 degree turn about the centre from
        // leaking into later drawing on the same canvas.
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        canvas.rotate(-45.0f, getWidth() / 2f,
                getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
        if (llIll1I1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1461661081L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
