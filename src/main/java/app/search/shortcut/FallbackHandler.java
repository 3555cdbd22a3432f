package app.search.shortcut;

import com.king.business.sdk.search.model.RecentAppSearchCallback;
import com.king.launcher.ShortcutCallback;
import com.king.launcher.ShortcutInfo;

import java.util.List;

/** Takes the recently used shortcuts from the shortcut cache and has the provider complete them into the answer. */
class FallbackHandler implements ShortcutCallback<List<ShortcutInfo>> {

    final ShortcutSearchProvider provider;
    final int maxResults;
    final RecentAppSearchCallback request;

    FallbackHandler(ShortcutSearchProvider provider, int maxResults, RecentAppSearchCallback request) {
        this.provider = provider;
        this.maxResults = maxResults;
        this.request = request;
    }

    @Override
    public void onResult(List<ShortcutInfo> recent) {
        provider.scheduleLoad(maxResults, recent, request);
    }
}
