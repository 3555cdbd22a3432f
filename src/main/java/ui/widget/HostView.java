package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A container with an "empty" view that is hidden as soon as a child is added (HierarchyChangeListener). */
public class HostView extends FrameLayout {
    View emptyView;

    public HostView(Context context) {
        super(context);
        setOnHierarchyChangeListener(new HierarchyChangeListener(this));
    }

    public HostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new HierarchyChangeListener(this));
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(getChildCount() > 0 ? GONE : VISIBLE);
        }
    }
}
