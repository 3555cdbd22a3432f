package app.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The input row at the top of the search panel; {@link #resetState()} puts it back as laid out before an animation. */
public class SearchBarContainer extends LinearLayout {

    public SearchBarContainer(Context context) {
        super(context);
    }

    public SearchBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetState() {
        setAlpha(1.0f);
        setTranslationX(0f);
        setTranslationY(0f);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }
}
