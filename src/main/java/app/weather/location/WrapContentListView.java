/*
 * Overrides only measurement, so adapters, recycling and scrolling behave as in a plain ListView.
 */
package app.weather.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that measures itself tall enough to wrap the content of all its children.
 */
public class WrapContentListView extends ListView {
    public WrapContentListView(Context context) {
        super(context);
    }

    public WrapContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's height spec is discarded. AT_MOST with Integer.MAX_VALUE >> 2 (536870911)
        // lets ListView add up all item heights. The shift keeps the size within the 30 bits a
        // MeasureSpec holds, because its top two bits store the mode.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
