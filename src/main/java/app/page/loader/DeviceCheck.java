package app.page.loader;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.loader2.ThemeDataManager;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;
import app.cache.storage.DiskCache;

/**
 * The answer to a page request of {@link PageLoader}: the entries (JSON ones read as
 * {@link app.page.model.ListItem}s) are kept in the memory and disk caches under the request's
 * keys, then handed to the callback; a failure with nothing at hand is reported as failed.
 */
class DeviceCheck implements JsonCallback2<Object> {

    final PageLoader owner;
    final ResultCallback callback;
    final String cacheKey;
    final String diskKey;

    DeviceCheck(PageLoader owner, ResultCallback callback, String cacheKey, String diskKey) {
        this.owner = owner;
        this.callback = callback;
        this.cacheKey = cacheKey;
        this.diskKey = diskKey;
    }

    @Override
    public void onSuccess(JSONObject request, Object result) {
        if (!(result instanceof CacheResult) || ((CacheResult) result).getItems() == null) {
            fail("no entries");
            return;
        }
        CacheResult page = (CacheResult) result;
        List items = new ArrayList();
        for (Object item : page.getItems()) {
            items.add(item instanceof JSONObject ? owner.parseEntry((JSONObject) item) : item);
        }
        page.setItems(items);
        ThemeDataManager.getInstance().getCache().put(cacheKey, page);
        DiskCache.getInstance().put(diskKey, page);
        if (callback != null) {
            callback.onLoaded(new ArrayList(items));
        }
    }

    @Override
    public void onFailure(JSONObject request, int code, Object result) {
        if (result instanceof CacheResult && ((CacheResult) result).getItems() != null && callback != null) {
            callback.onLoaded(new ArrayList(((CacheResult) result).getItems()));
            return;
        }
        fail("error " + code);
    }

    private void fail(String message) {
        if (callback != null) {
            callback.onFailed(message);
        }
    }
}
