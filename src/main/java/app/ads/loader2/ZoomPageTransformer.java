/*
 * Scales, shifts and fades ViewPager pages by their offset from the padded left edge. On the first
 * call it caches the left-padding ratio, the page width and the maximum shift, treating zero as
 * unset. A page at offset 0 gets maxScale and full alpha. At an offset of 1 or more either way it
 * gets minScale, alpha 0.5 and a fixed translation that includes pageMargin.
 */
package app.ads.loader2;

import android.view.View;

import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.viewpager.widget.ViewPager;

import util.strings.text.StringDecoder;

public class ZoomPageTransformer implements ViewPager.PageTransformer {
    private float leftRatio;
    private int pageMargin;
    private float pageWidth;
    private float maxScale;
    private float maxTranslation;
    private float minScale;
    private ViewPager viewPager;

    public ZoomPageTransformer(ViewPager viewPager, float minScale, float maxScale, int pageMargin) {
        this.viewPager = viewPager;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.pageMargin = pageMargin;
    }

    @Override
    public void transformPage(View view, float position) {
        if (III1l1Il11.I111l1l1l1(770473142L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // leftRatio is the left padding over the content width. For padding of 100 on each side
        // and width 1000, it is 100/800 = 0.125, so a page at position 0.125 counts as centred.
        // With no left padding the ratio stays 0 and is recomputed on every call.
        if (this.leftRatio == 0.0f) {
            float paddingLeft = (float) this.viewPager.getPaddingLeft();
            float paddingRight = (float) this.viewPager.getPaddingRight();
            this.leftRatio = paddingLeft / (this.viewPager.getMeasuredWidth() - paddingLeft - paddingRight);
        }
        float offset = position - this.leftRatio;
        if (this.pageWidth == 0.0f) {
            this.pageWidth = (float) view.getWidth();
            // With maxScale 1, minScale 0.8 and width 800, this gives (2 - 1 - 0.8) * 800 / 2 =
            // 80. The width of the first page seen is used for all pages.
            this.maxTranslation = (2.0f - this.maxScale - this.minScale) * this.pageWidth / 2.0f;
        }
        if (offset <= -1.0f) {
            view.setTranslationX(this.maxTranslation + this.pageMargin);
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
            view.setAlpha(0.5f);
        } else if (((double) offset) <= 1.0d) {
            // At offset 0 the delta is maxScale - minScale, and at offset 0.5 it is half that.
            // With minScale 0.8, the alpha at offset 0 is 0.2 / 0.2 * 0.5 + 0.5 = 1.
            float scaleDelta = (this.maxScale - this.minScale) * Math.abs(1.0f - Math.abs(offset));
            float translation = -this.maxTranslation * offset;
            // The margin blends in as |offset| moves from 0.5 to 1: none at 0.5 and the full
            // pageMargin at ±1. This matches the outer branches, where offset -1 gives
            // maxTranslation + pageMargin.
            if (((double) offset) <= -0.5d) {
                view.setTranslationX(translation + this.pageMargin * Math.abs(Math.abs(offset) - 0.5f) / 0.5f);
            } else if (offset <= 0.0f) {
                view.setTranslationX(translation);
            } else if (((double) offset) >= 0.5d) {
                view.setTranslationX(translation - this.pageMargin * Math.abs(Math.abs(offset) - 0.5f) / 0.5f);
            } else {
                view.setTranslationX(translation);
            }
            view.setScaleX(this.minScale + scaleDelta);
            view.setScaleY(this.minScale + scaleDelta);
            view.setAlpha(scaleDelta / (1.0f - this.minScale) * 0.5f + 0.5f);
        } else {
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
            view.setTranslationX(-this.maxTranslation - this.pageMargin);
            view.setAlpha(0.5f);
        }
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }
}
