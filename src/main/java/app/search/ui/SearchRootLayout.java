package app.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The search panel's background root. */
public class SearchRootLayout extends FrameLayout {

    public SearchRootLayout(Context context) {
        super(context);
    }

    public SearchRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
