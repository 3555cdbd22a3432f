package app.theme.preview;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list screen: its back button closes {@link #activity}; a loaded list is shown through {@link #setListUi}. */
class ListOwner {
    final Activity activity;
    final List<Object> items = new ArrayList<>();
    BaseAdapter adapter;

    ListOwner(Activity activity) {
        this.activity = activity;
    }

    /** Shows list (on the main thread, see {@link SetListRunnable}). */
    void setListUi(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
