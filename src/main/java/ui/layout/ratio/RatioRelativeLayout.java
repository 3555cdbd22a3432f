/*
 * Measures a RelativeLayout whose height follows its width by an adjustable height-to-width ratio
 * when the height spec size is zero, and stores that height in its layout params.
 */
package ui.layout.ratio;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.IIIIlIll1l;

import java.net.UnknownServiceException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class RatioRelativeLayout extends RelativeLayout {

    // height/width ratio
    private float ratio = 4.f/3.f;

    public RatioRelativeLayout(Context context) {
        super(context);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Any float is accepted and only takes effect at the next measure pass; the setter does not
     * request a new layout itself.
     */
    public void setRatio(float ratio) throws UnknownServiceException{
        if (IIIIlIll1l.lIIllII1l1(537)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = getSpecSize(widthMeasureSpec);
        int heightSize = getSpecSize(heightMeasureSpec);

        if (heightSize == 0) {
            // With the default 4/3, width 300 gives 400; the cast truncates, so width 10 gives
            // 13.33 and then 13.
            heightSize = (int) (widthSize*ratio);
            ViewGroup.LayoutParams params = getLayoutParams();
            // Writing the height into the params lets the parent pass it on later measure passes
            // instead of zero; getLayoutParams must be non-null by the time this runs.
            params.height = heightSize;
        }

        setMeasuredDimension(widthSize, heightSize);
        if (l111lI1l1I.lIIllII1l1(8271)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    private int getSpecSize(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }
}
