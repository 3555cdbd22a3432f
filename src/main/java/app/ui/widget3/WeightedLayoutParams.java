/*
 * Margin layout params that add a float weight, default 0, read from the layout_weight XML
 * attribute when inflated; the no-argument form fills the parent both ways.
 */
package app.ui.widget3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public float weight = 0.0f;
    /**
     * One entry, so index 0 in the TypedArray is layout_weight.
     */
    private static final int[] WEIGHT_ATTRS = new int[]{android.R.attr.layout_weight};
    public WeightedLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
    public WeightedLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }
    public WeightedLayoutParams(ViewGroup.MarginLayoutParams params) {
        super(params);
    }
    public WeightedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        final TypedArray a = c.obtainStyledAttributes(attrs, WEIGHT_ATTRS);
        if(a != null){
            weight = a.getFloat(0, 0.0f);
        }
        // The TypedArray must not be used after recycle.
        a.recycle();
    }

}
