package app.theme.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.dialog2.StackActivity;

/**
 * The tab strip of a theme store page ({@link PagerTabLayout}): it knows the stack activity it is shown in, whether it
 * sits in the DIY page, and which tab is current; released when its page is destroyed.
 */
public class TabView extends LinearLayout {
    private StackActivity pagerActivity;
    private boolean inDIYPage;
    private int currentTabIndex;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSetInDIYPage(boolean inDIYPage) {
        this.inDIYPage = inDIYPage;
    }

    public void setPagerActivity(StackActivity activity) {
        this.pagerActivity = activity;
    }

    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    /** The page is destroyed: the strip lets go of its activity. */
    public void release() {
        pagerActivity = null;
    }
}
