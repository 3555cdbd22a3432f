package app.theme.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview list that {@link PairListAdapter} fills: its items in pairs (one row each), the size and spacing of a
 * thumbnail, the divider between the two of a row, the row views made so far, and the placeholder items that stand
 * for a row's empty places. What a click on a thumbnail does is left to the page that shows the list.
 */
abstract class PreviewHost extends FrameLayout implements View.OnClickListener {
    static final SortableItem PLACEHOLDER_A = new SortableItem();
    static final SortableItem PLACEHOLDER_B = new SortableItem();
    static final SortableItem PLACEHOLDER_C = new SortableItem();

    final LayoutInflater inflater;
    final List<PageViews> holders = new ArrayList<>();
    List<Pair<SortableItem, SortableItem>> pairs;
    Drawable divider;
    /** The second row shows only its second item. */
    boolean compactMode;
    int itemWidth;
    int itemHeight;
    float spacing;

    PreviewHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }
}
