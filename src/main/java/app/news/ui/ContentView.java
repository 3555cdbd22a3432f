package app.news.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The news page's scrolling body (header, tools, then the news list): it tells a listener each scroll move
 * (new and old scroll y) so the page can pin its header, and gives itself as the scroll view to scroll back to the top.
 */
public class ContentView extends NestedScrollView {

    /** Told each scroll move of the page. */
    public interface OnStickyScrollChangedListener {
        void onStickyScrollChanged(int scrollY, int oldScrollY);
    }

    private OnStickyScrollChangedListener stickyListener;

    public ContentView(Context context) {
        super(context);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStickyScrollChangedListener(OnStickyScrollChangedListener listener) {
        this.stickyListener = listener;
    }

    public NestedScrollView getScrollView() {
        return this;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (stickyListener != null) {
            stickyListener.onStickyScrollChanged(t, oldt);
        }
    }
}
