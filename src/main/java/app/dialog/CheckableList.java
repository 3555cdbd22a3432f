package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The alert dialog's item list (layout nc_select_dialog); recyclerEnabled says whether its rows may be recycled. */
public class CheckableList extends ListView {
    public boolean recyclerEnabled = true;

    public CheckableList(Context context) {
        super(context);
    }

    public CheckableList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!recyclerEnabled) {
            // Rows are not recycled: lay out the whole list at once.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
