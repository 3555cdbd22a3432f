package app.feed.ui2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One row of a FlowLayout: its children left to right, as high as its highest child. */
public class FlowRow {
    final FlowLayout owner;
    private final List<View> children = new ArrayList<>();
    /** The height of the row: its highest child's measured height. */
    public int maxHeight;

    public FlowRow(FlowLayout owner) {
        this.owner = owner;
    }

    public int getChildCount() {
        return children.size();
    }

    public void addChild(View child) {
        children.add(child);
        maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
    }

    /** Places the children from (left, top), owner.horizontalGap apart, each centred in the row's height. */
    public void layoutChildren(int left, int top) {
        int x = left;
        for (View child : children) {
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int y = top + (maxHeight - h) / 2;
            child.layout(x, y, x + w, y + h);
            x += w + owner.horizontalGap;
        }
    }
}
