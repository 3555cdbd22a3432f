package app.launcher.search.trending;

import android.content.Context;
import android.util.AttributeSet;

public class TrendingSearchView extends RoundMaskView {

    public TrendingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isClipEnabled() {
        return false;
    }
}
