/*
 * Sizes an AspectRatioImageView subclass so that, when no height is given, it is half its width,
 * and records the final size in the inherited bounds rectangle. A radius value is kept and can be
 * replaced through setRadius.
 */
package ui.layout.ratio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.DensityUtils;

import util.strings.text.StringDecoder;

import app.ui.widget5.AspectRatioImageView;

public class RoundedClipView extends AspectRatioImageView {

    /**
     * Computed as each instance is created, from the application context rather than the context
     * passed to the constructor.
     */
    private int radius = DensityUtils.dpToPx(LauncherApp.getContext(), 2.0f);

    public RoundedClipView(Context context) {
        super(context);
    }

    public RoundedClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedClipView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        if (lll11IllI1.IlIll11lI1(1336344159L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // super.onMeasure is not called, so measurement rests entirely on these two spec sizes,
        // with their modes ignored.
        int widthSize = measureSize(widthMeasureSpec);
        int heightSize = measureSize(heightMeasureSpec);

        if (heightSize == 0) {
            // Width 300 gives 150; an odd width such as 301 gives 150.5, truncated to 150.
            heightSize = (int) (widthSize*0.5f);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = heightSize;
        }

        bounds.set(0, 0, widthSize, heightSize);

        setMeasuredDimension(widthSize, heightSize);
    }

    private int measureSize(int measureSpec) {
        int size = MeasureSpec.getSize(measureSpec);
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 1932)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return size;
    }
}
