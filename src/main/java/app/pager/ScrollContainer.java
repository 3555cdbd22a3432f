package app.pager;

import android.content.Context;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

/**
 * A panel of the pager whose content scrolls: keeps the scrolling view, the offset it was scrolled to (saved on
 * each scroll so a refresh can put it back) and whether scrolling is allowed at the moment (not while an
 * item is being selected).
 */
public class ScrollContainer extends GLFrameLayout {
    /** The view whose content scrolls. */
    GLView view;
    /** The offset {@link #view} was last scrolled to. */
    int savedScrollY;
    private boolean scrollEnabled = true;

    public ScrollContainer(Context context) {
        super(context);
    }

    public ScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(GLView view) {
        this.view = view;
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    /** Lays the panel out again, keeping the content at the offset it was scrolled to. */
    public void refresh() {
        if (view != null && view.getScrollY() != savedScrollY) {
            view.scrollTo(0, savedScrollY);
        }
        requestLayout();
        invalidate();
    }
}
