package app.ads.loader2;

import android.widget.BaseAdapter;
import android.widget.ListView;

/** Keeps a store list and its adapter together: refresh redraws the rows, reset goes back to the first row. */
public class PagerFactory {
    private final ListView listView;
    private final BaseAdapter adapter;
    private ResultLoader resultLoader;

    private PagerFactory(ListView listView, BaseAdapter adapter) {
        this.listView = listView;
        this.adapter = adapter;
    }

    public static PagerFactory create(ListView listView, BaseAdapter adapter) {
        return new PagerFactory(listView, adapter);
    }

    /** The image load of the page; a reset calls it off. */
    public void setResultLoader(ResultLoader resultLoader) {
        this.resultLoader = resultLoader;
    }

    /** Redraws the rows shown. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Goes back to the first row and redraws. */
    public void reset() {
        if (resultLoader != null) {
            resultLoader.cancel();
        }
        if (listView != null) {
            listView.setSelection(0);
        }
        refresh();
    }
}
