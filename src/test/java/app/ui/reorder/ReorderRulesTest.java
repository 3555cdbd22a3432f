package app.ui.reorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReorderRulesTest {
    /**
     * Items of kinds 11 and 12 keep their own places: hidden, kind 12 sorts before kind 11 (orders 6, 7); shown
     * again, kind 12 sorts before kind 11 (orders 2, 3) above the divider. They have no drag handle, and nothing
     * may be moved onto the first header.
     */
    @Test
    public void kinds11And12KeepTheirPlacesAndTheHeaderStaysFirst() throws Exception {
        List<DragItemState> items = new ArrayList<>();
        items.add(new DragItemState(0, 0, 0));   // shown header
        items.add(new DragItemState(1, 1, 1));
        items.add(new DragItemState(12, 2, 2));
        items.add(new DragItemState(11, 3, 3));
        items.add(new DragItemState(0, 4, 4));   // hidden header (divider)
        ReorderAdapter adapter = new ReorderAdapter(RuntimeEnvironment.getApplication(), items, null);

        assertEquals(View.INVISIBLE, bind(adapter, 3).dragHandle.getVisibility());
        assertEquals(View.VISIBLE, bind(adapter, 1).dragHandle.getVisibility());

        bind(adapter, 3).actionButton.performClick();      // hide kind 11
        bind(adapter, 2).actionButton.performClick();      // hide kind 12
        assertEquals("0,1,0,12,11", kinds(items));
        assertEquals("0,1,4,6,7", orders(items));

        bind(adapter, 4).actionButton.performClick();      // show kind 11
        assertEquals("0,1,11,0,12", kinds(items));
        bind(adapter, 4).actionButton.performClick();      // show kind 12
        assertEquals("0,1,12,11,0", kinds(items));
        assertEquals("0,1,2,3,4", orders(items));

        assertFalse(adapter.onItemMove(2, 0));
        assertTrue(adapter.onItemMove(2, 1));
    }

    private static ItemViewHolder bind(ReorderAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return (ItemViewHolder) holder;
    }

    private static String kinds(List<DragItemState> items) {
        StringBuilder s = new StringBuilder();
        for (DragItemState item : items) {
            s.append(s.length() == 0 ? "" : ",").append(item.kind);
        }
        return s.toString();
    }

    private static String orders(List<DragItemState> items) {
        StringBuilder s = new StringBuilder();
        for (DragItemState item : items) {
            s.append(s.length() == 0 ? "" : ",").append(item.order);
        }
        return s.toString();
    }
}
