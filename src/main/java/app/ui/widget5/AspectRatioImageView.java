/*
 * Image view that derives its height from its width when the parent gives no height, by
 * multiplying the measured width by a ratio. The ratio comes from a layout attribute, and 0.5225
 * is used when that attribute is missing. onMeasure also writes the derived height back into the
 * layout params and sets the inherited bounds to the measured size. Image loading goes to the
 * parent's loadUrl.
 */
package app.ui.widget5;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.app.I11IIlIll1;
import androidx.core.widget.ll11III11I;

import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

import app.res.ids.LauncherResourceIds;

/**
 * 自适应宽高比例的ImageView
 * 会根据传入的宽度和宽高比例计算控件高度
 */
public class AspectRatioImageView extends CallbackImageView {

    /**
     * 缩放比
     */
    private double aspectRatio;

    public AspectRatioImageView(Context context) {
        // No attributes are read here, so aspectRatio stays 0.0 and any derived height comes out
        // as 0.
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 609025451L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // measureSize takes only the size part of a spec and ignores its mode, so AT_MOST and
            // UNSPECIFIED specs are used as if they were exact.
            int calculatedWidth = measureSize(widthMeasureSpec);
            int calculatedHeight = measureSize(heightMeasureSpec);
            // A zero height means the height must be derived. For example, width 300 with ratio
            // 0.5 gives 150. The int cast truncates any fraction.
            if (calculatedHeight == 0) {
                calculatedHeight = (int)( calculatedWidth * aspectRatio);
                // This needs layout params to be attached already, or it throws a
                // NullPointerException. The stored height is what the parent sees in later passes.
                getLayoutParams().height = calculatedHeight;
            }
            // Bounds always match the size passed to setMeasuredDimension, including a derived
            // height.
            bounds.set(0, 0, calculatedWidth, calculatedHeight);
            setMeasuredDimension(calculatedWidth, calculatedHeight);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private int measureSize(int measureSpec) {
        if (I11IIlIll1.I1lIIlIl1l(603185480L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return MeasureSpec.getSize(measureSpec);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, LauncherResourceIds.MarketAppIconImageViewAttr);
        if (array != null && array.length() > 0) {
            // The float attribute is widened to double. The 0.5225 default applies when the
            // attribute is absent, and the array is recycled only in this branch.
            aspectRatio = array.getFloat(LauncherResourceIds.MarketAppIconImageViewAttr_width_height_ratio, 0.5225f);
            array.recycle();
        } else {
            // A null or empty attribute array falls back to the same default ratio.
            aspectRatio = 0.5225;
        }
    }

    /** Loads the image at url into this view, through the disk cache when diskCache is set. */
    public void loadImage(String url, boolean diskCache) {
        loadUrl(url, diskCache);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
