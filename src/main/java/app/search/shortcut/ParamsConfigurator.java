package app.search.shortcut;

import android.os.Handler;
import android.os.Looper;

import com.king.business.sdk.search.model.RecentAppSearchCallback;
import com.king.business.sdk.search.model.ViewCaptureSource;
import com.king.launcher.ShortcutInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the recent-apps answer on the app list's worker (and hands it to the main thread): the recently used shortcuts first, then the default
 * shortcuts (ranked) that are not among them, up to the number asked for, each as a search result.
 */
class ParamsConfigurator implements Runnable {

    final ShortcutSearchProvider provider;
    final List<ShortcutInfo> results;
    final int maxResults;
    final RecentAppSearchCallback request;

    ParamsConfigurator(ShortcutSearchProvider provider, List<ShortcutInfo> results, int maxResults,
                       RecentAppSearchCallback request) {
        this.provider = provider;
        this.results = results;
        this.maxResults = maxResults;
        this.request = request;
    }

    @Override
    public void run() {
        List<ShortcutInfo> defaults = new ArrayList<>();
        provider.fillCache(defaults);
        provider.sortResults(defaults);
        provider.mergeResults(maxResults, results, defaults);
        List<ViewCaptureSource> answer = new ArrayList<>();
        for (ShortcutInfo item : results) {
            if (answer.size() >= maxResults) {
                break;
            }
            answer.add(new ShortcutResult(item));
        }
        if (request != null) {
            // the answer changes views: hand it to the main thread
            new Handler(Looper.getMainLooper()).post(() -> request.onRecentAppSearchComplete(true, answer, 0, maxResults));
        }
    }
}
