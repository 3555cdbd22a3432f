package app.search.ui;

import com.king.business.sdk.search.model.SearchLoadable;
import com.sys.launcher.utils.MainHandler;

import lombok.SneakyThrows;

/**
 * What the recent apps row registers with the search coordinator: when the search side asks it to load, the row
 * rebinds its apps on the next show and becomes active.
 */
class SearchLoader implements SearchLoadable {
    final RecentAppsView owner;

    SearchLoader(RecentAppsView owner) {
        this.owner = owner;
    }

    @Override
    @SneakyThrows
    public void load() {
        owner.setNeedRebindRecentApp(true);
        MainHandler.post(0, new ActivateTask(this));
    }
}
