package app.feed.ui;

import com.sys.launcher.utils.MainHandler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

/**
 * One load of the feed's pages through {@link CacheManager} (first load, reload or next page): the pages go to the
 * view, which first ends its refresh and then adds them; a failure ends the refresh and, for a next page, offers a retry.
 */
class LoadTask implements JsonCallback2 {

    final FeedCardView owner;
    CachePolicy policy;

    LoadTask(FeedCardView owner, CachePolicy policy) {
        this.owner = owner;
        setPolicy(policy);
    }

    void setPolicy(CachePolicy policy) {
        this.policy = policy;
        owner.lastLoadTime = System.currentTimeMillis();
        owner.loading = policy == CachePolicy.NEXT_PAGE;
    }

    @Override
    public void onSuccess(JSONObject request, Object result) {
        final List<PageData> pages = pagesOf(result);
        MainHandler.post(0, new Runnable() {
            @Override
            public void run() {
                owner.scheduleItems(pages);
            }
        });
    }

    @Override
    public void onFailure(JSONObject request, int code, Object result) {
        final List<PageData> cached = pagesOf(result);
        MainHandler.post(0, new Runnable() {
            @Override
            public void run() {
                new FlushTask(owner).run();
                if (!cached.isEmpty() && policy != CachePolicy.NEXT_PAGE) {
                    owner.scheduleItems(cached);
                } else {
                    owner.loading = false;
                    owner.showRetryButton();
                }
            }
        });
    }

    private static List<PageData> pagesOf(Object result) {
        List<PageData> pages = new ArrayList<PageData>();
        if (result instanceof CacheResult && ((CacheResult) result).getItems() != null) {
            for (Object item : ((CacheResult) result).getItems()) {
                if (item instanceof PageData) {
                    pages.add((PageData) item);
                }
            }
        }
        return pages;
    }
}
