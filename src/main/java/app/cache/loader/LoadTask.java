package app.cache.loader;

import com.sys.launcher.utils.MainHandler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

/**
 * One load of the grid's items through {@link AppConfigManager} (first load, reload or next page); its outcome is
 * handed to the grid on the main thread. A next page gets the merged list, of which the items not yet shown are new.
 */
class LoadTask implements JsonCallback2 {

    final LoadMoreLayout layout;
    final CachePolicy policy;

    LoadTask(LoadMoreLayout layout, CachePolicy policy) {
        this.layout = layout;
        this.policy = policy;
        layout.lastLoadTime = System.currentTimeMillis();
        layout.loading = policy == CachePolicy.LOAD_MORE;
    }

    @Override
    public void onSuccess(JSONObject request, Object result) {
        final List<ListItem> items = itemsOf(result);
        MainHandler.post(0, new Runnable() {
            @Override
            public void run() {
                List<ListItem> list = items;
                if (policy == CachePolicy.LOAD_MORE) {
                    int shown = Math.min(shownCount(), items.size());
                    list = new ArrayList<ListItem>(items.subList(shown, items.size()));
                }
                layout.onItemsLoaded(list);
            }
        });
    }

    @Override
    public void onFailure(JSONObject request, int code, Object result) {
        final List<ListItem> cached = itemsOf(result);
        MainHandler.post(0, new Runnable() {
            @Override
            public void run() {
                new LoadFinishedRunnable(layout).run();
                if (policy == CachePolicy.LOAD_MORE) {
                    layout.loading = false;
                    layout.showLoadError();
                } else if (!cached.isEmpty()) {
                    layout.appendItems(cached, false);
                } else if (layout.items.isEmpty()) {
                    layout.appendItems(null, false);
                }
            }
        });
    }

    /** How many items the grid shows now. */
    private int shownCount() {
        int count = 0;
        for (ItemRow row : layout.items) {
            for (int i = 0; i < 3; i++) {
                if (row.get(i) != null) {
                    count++;
                }
            }
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private static List<ListItem> itemsOf(Object result) {
        List<ListItem> items = new ArrayList<ListItem>();
        if (result instanceof CacheResult && ((CacheResult) result).getItems() != null) {
            for (Object item : ((CacheResult) result).getItems()) {
                if (item instanceof ListItem) {
                    items.add((ListItem) item);
                }
            }
        }
        return items;
    }
}
