/*
 * Reads the theme list from the ThemeManager singleton on the thread that runs it. It then posts
 * the list to the main handler in a ThemeListResultTask, which carries this fetcher's owner and
 * callback.
 */
package app.ads.loader2;

import app.cache.loader2.JsonCallback2;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

class ListFetcher implements Runnable {

    final ThemeDataManager owner;
    final JsonCallback2 callback;

    ListFetcher(ThemeDataManager owner, JsonCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        List list = ThemeManager.getInstance().getThemeList();
        MainHandler.post(0, new ThemeListResultTask(this, list));
    }
}
