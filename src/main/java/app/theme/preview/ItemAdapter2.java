package app.theme.preview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.cache.loader2.CacheResult;

/**
 * The wallpaper store's album list: loads the albums through {@link AdScheduler} ({@link CacheLoadTask} /
 * {@link ResultHandler}) and shows them in a list ({@link PageListAdapter}).
 */
class ItemAdapter2 extends FrameLayout {
    /** Asks the list to be loaded again. */
    interface Refresher {
        void refreshNow();
    }

    List<PageItem> items;
    final List<ItemViewHolder2> holders = new ArrayList<>();
    String countLabel = "";
    int thumbWidth;
    int thumbHeight;
    Refresher refresher;
    long loadStartTime;
    boolean useCache = true;
    boolean loading;
    ResultHandler resultHandler;
    CacheResult cacheResult;
    final ListView listView;
    final PageListAdapter adapter;

    ItemAdapter2(Context context) {
        super(context);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter = new PageListAdapter();
        adapter.owner = this;
        listView.setAdapter(adapter);
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        thumbWidth = size;
        thumbHeight = size;
    }

    /** A load brought data (the albums when it is a list); changed says whether it differs from the shown one. */
    void update(Object data, boolean changed) {
        if (data instanceof List) {
            List<PageItem> albums = new ArrayList<>();
            for (Object o : (List<?>) data) {
                if (o instanceof PageItem) {
                    albums.add((PageItem) o);
                }
            }
            updateItems(albums, changed);
        }
    }

    /** Shows items; the list is redrawn when notifyChanged. */
    void updateItems(List items, boolean notifyChanged) {
        this.items = items;
        if (notifyChanged) {
            adapter.notifyDataSetChanged();
        }
    }
}
