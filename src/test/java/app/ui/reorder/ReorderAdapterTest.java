package app.ui.reorder;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReorderAdapterTest {
    /** The row button hides a shown item (to the hidden section's end) and shows a hidden one again above the divider. */
    @Test
    public void rowButtonMovesItemsBetweenShownAndHidden() {
        List<DragItemState> items = new ArrayList<>();
        items.add(new DragItemState(0, 0, 0));   // shown header
        items.add(new DragItemState(1, 1, 1));   // shown
        items.add(new DragItemState(2, 2, 1));   // shown
        items.add(new DragItemState(0, 3, 4));   // hidden header (divider)
        items.add(new DragItemState(3, 4, 5));   // hidden
        ReorderAdapter adapter = new ReorderAdapter(RuntimeEnvironment.getApplication(), items, null);

        click(adapter, 1);
        assertEquals("0,2,0,3,1", kinds(items));
        assertEquals(5, items.get(4).order);

        click(adapter, 3);
        assertEquals("0,2,3,0,1", kinds(items));
        assertEquals(1, items.get(2).order);
    }

    private static void click(ReorderAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        ((ItemViewHolder) holder).actionButton.performClick();
    }

    private static String kinds(List<DragItemState> items) {
        StringBuilder s = new StringBuilder();
        for (DragItemState item : items) {
            s.append(s.length() == 0 ? "" : ",").append(item.kind);
        }
        return s.toString();
    }
}
