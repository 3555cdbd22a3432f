package app.theme.preview;

import org.json.JSONObject;

import java.util.List;

import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

/** One load of a {@link ListHolder}'s list from the store: the page's items are shown, appended for a next page. */
class LoadTask implements Runnable {
    final ListHolder holder;
    final CachePolicy policy;

    LoadTask(ListHolder holder, CachePolicy policy) {
        this.holder = holder;
        this.policy = policy;
    }

    @Override
    public void run() {
        AdScheduler.getInstance().schedule(new JsonCallback2() {
            @Override
            public void onSuccess(JSONObject request, Object result) {
                done(result);
            }

            @Override
            public void onFailure(JSONObject request, int code, Object result) {
                done(result);
            }
        }, policy);
    }

    private void done(Object result) {
        holder.loadTask = null;
        List items = result instanceof CacheResult ? ((CacheResult) result).getItems() : null;
        holder.refresh(items, policy == CachePolicy.LOAD_MORE);
    }
}
