/*
 * ImageView whose height follows its width when the measure spec gives no height. onMeasure
 * multiplies the width by ratio (default 1.7777778, which equals 16/9) and also writes that height
 * into the layout params. setRatio only stores the factor for later measure passes; it requests no
 * new layout itself.
 */
package com.king.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;

import java.io.CharConversionException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class RatioImageView extends ImageView {

    /**
     * Height-to-width factor, since height = width * ratio. The default makes the view taller than
     * it is wide.
     */
    private float ratio = 1.7777778f;

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context) {
        super(context);
    }

    public void setRatio(float v) {
        if(l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        this.ratio = v;
        if(III111llIl_2.lIIllII1l1(171382855L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, but its result is replaced below by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the spec sizes are used; the modes EXACTLY, AT_MOST and UNSPECIFIED are not read.
        int widthSize = getSpecSize(widthMeasureSpec);
        int heightSize = getSpecSize(heightMeasureSpec);
        // Without a fixed height, derive it from the width and the ratio.
        if (heightSize == 0) {
            // For example, width 900 gives (int)(900*1.7777778) = 1600; the cast truncates any
            // fraction.
            heightSize = (int) (widthSize * ratio);
            // The derived height is written into the layout params as well, so the params must be
            // set when this runs.
            getLayoutParams().height = heightSize;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    private int getSpecSize(int spec) {
        try {
            if(lIIl11IIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 668425655L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return MeasureSpec.getSize(spec);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows the original throwable unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
