/*
 * Image view, built on CallbackHolder, that fills in a missing height from its width times an
 * aspect ratio. Constructors given an AttributeSet read the ratio from the
 * AppIconMatchImageViewAttr styleable and fall back to 0.5225. The context-only constructor reads
 * nothing, so ratio keeps its field default of 0.0. onMeasure applies the ratio whenever the
 * height spec resolves to zero.
 */
package app.search.ui;

import app.bitmap.cache.CallbackHolder;

import ads.nativecore.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlII;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

/**
 * 支持按宽高比自动匹配高度的应用图标视图。
 *
 */
public class AppIconImageView extends CallbackHolder {

    /** 宽高比，默认为 0.5225。 */
    private double ratio;

    public AppIconImageView(Context context, AttributeSet attrs, int defStyle) throws BrokenBarrierException {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public AppIconImageView(Context context, AttributeSet attrs) throws BrokenBarrierException {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public AppIconImageView(Context context) {
        // No attributes are read here, so ratio stays 0.0 and a zero-height measure keeps a height
        // of 0.
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSet = measureSize(widthMeasureSpec);
        int hSet = measureSize(heightMeasureSpec);

        // A height size of 0 triggers the ratio; for example, width 400 with ratio 0.5225 gives
        // (int) 209.0 = 209. The layout params are also rewritten, so later layout passes see the
        // computed height.
        if (hSet == 0) {
            hSet = (int) (wSet * ratio);
            this.getLayoutParams().height = hSet;
        }

        setMeasuredDimension(wSet, hSet);
    }

    /**
     * Only the size part of the spec is used and the mode is ignored, so AT_MOST and UNSPECIFIED
     * are measured as if they were exact.
     */
    private int measureSize(int measureSpec) {
        return View.MeasureSpec.getSize(measureSpec);
    }

    private void readAttributes(Context context, AttributeSet attrs) throws BrokenBarrierException {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.AppIconMatchImageViewAttr);
        // A typed array with no entries takes the else branch and gets the same 0.5225 default as
        // a missing attribute; the float read here is widened to double.
        if (typedArray != null && typedArray.length() > 0) {
            ratio = typedArray.getFloat(StyleableIds.AppIconMatchImageViewAttr_app_image_ratio, 0.5225f);
            typedArray.recycle();
        } else {
            ratio = 0.5225;

            if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
