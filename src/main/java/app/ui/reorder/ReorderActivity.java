package app.ui.reorder;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.settings.SettingsItemBuilder;
import app.ui.window.EdgeToEdgeActivity;

/**
 * The drag-to-reorder list of the feed cards (started from the news panel's edit button): the cards shown, a
 * "hidden" header, then the cards hidden; drag a handle to move a card, tap its button to hide or restore it.
 */
public class ReorderActivity extends EdgeToEdgeActivity implements ReorderCallback {
    private static final String TAG = "ReorderActivity";

    /** Header item of the shown cards (order 0) and of the hidden ones (order 4). */
    static final int KIND_HEADER = 0;

    boolean dragEnabled;
    List<DragItemState> items = new ArrayList<>();
    ReorderAdapter adapter;
    private ItemTouchHelper touchHelper;

    @Override
    @lombok.SneakyThrows
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reorder_activity);
        applyInsetsListener(findViewById(R.id.reorder_root), true, true);
        loadItems();
        RecyclerView list = findViewById(R.id.reorder_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReorderAdapter(this, items, this);
        adapter.setDragStartListener(new EnableFlagAction(this));
        list.setAdapter(adapter);
        touchHelper = new ItemTouchHelper(new ReorderTouchCallback(adapter));
        touchHelper.attachToRecyclerView(list);
        findViewById(R.id.reorder_done).setOnClickListener(new FinishClickListener(this));
    }

    private void loadItems() {
        items.clear();
        try {
            SettingsItemBuilder.buildItems(items);
        } catch (Exception e) {
            Log.w(TAG, "cards not read", e);
        }
        List<DragItemState> cards = new ArrayList<>();
        for (DragItemState item : items) {
            if (item.enabled) {
                cards.add(item);
            }
        }
        items.clear();
        items.add(new DragItemState(KIND_HEADER, Integer.MIN_VALUE, 0));
        items.add(new DragItemState(KIND_HEADER, Integer.MIN_VALUE, 4));
        items.addAll(cards);
        Collections.sort(items, new ItemOrderComparator());
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        if (touchHelper != null) {
            touchHelper.startDrag(holder);
        }
    }
}
