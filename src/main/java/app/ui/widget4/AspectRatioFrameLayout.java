/*
 * Frame layout whose height follows from its measured width and a width-to-height ratio. The ratio
 * comes from the AdImageRootLayout aspectRatio attribute, defaulting to 1.9, or from
 * setAspectRatio, which requests a new layout.
 */
package app.ui.widget4;

import ads.nativecore.LauncherResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    private final float defaultAspectRatio = 1.9F;
    private float aspectRatio = defaultAspectRatio;

    public AspectRatioFrameLayout(Context context) {
        // Without attributes the ratio stays at the 1.9 default.
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, LauncherResourceIds.AdImageRootLayout);
        aspectRatio = array.getFloat(LauncherResourceIds.AdImageRootLayout_aspectRatio, defaultAspectRatio);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // e.g. width 380 at ratio 1.9 gives height 200, with any fraction truncated; children were
        // measured against the parent's original height spec, not this one.
        int height = (int) (width / aspectRatio);

        setMeasuredDimension(width, height);
    }

    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }
}
