package app.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SearchLayout extends FrameLayout {
    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
