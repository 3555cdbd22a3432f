/*
 * Measures a RelativeLayout whose height, when its height spec size is zero, is set to a fixed
 * fraction of its width and written back into its layout params.
 */
package ui.layout.ratio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.lIIlI1ll1I;

import util.strings.text.StringDecoder;

public class FixedRatioRelativeLayout extends RelativeLayout {

    private final static float RATIO = 0.73251027f;

    public FixedRatioRelativeLayout(Context context) {
        super(context);
    }

    public FixedRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRatioRelativeLayout(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children are measured against the incoming specs first; the later setMeasuredDimension
        // replaces only this view's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = getSpecSize(widthMeasureSpec);
        int heightSize = getSpecSize(heightMeasureSpec);

        // Derive the height from the width when no height is given.
        if (heightSize == 0) {
            // Spec modes are ignored, so any zero height, as UNSPECIFIED specs commonly carry,
            // takes this path; width 1000 gives 732.51, truncated to 732.
            heightSize = (int) (widthSize*RATIO);
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = heightSize;
        }

        setMeasuredDimension(widthSize, heightSize);
        if (lIIlI1ll1I.IlIIllIlIl(227294051L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    private int getSpecSize(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }
}
