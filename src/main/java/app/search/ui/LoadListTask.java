/*
 * Runnable that reads every search history entry from the shared SearchHistoryStore and posts the
 * list through MainHandler to a SetRecentAppsTask bound to this task.
 */
package app.search.ui;

import util.strings.text.StringDecoder;
import app.storage.SearchHistoryStore;

import androidx.constraintlayout.widget.l1Illll1ll;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

class LoadListTask implements Runnable {

    final SearchView controller;

    LoadListTask(SearchView controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (l1Illll1ll.lIIllII1l1(174455388L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        List list = SearchHistoryStore.getInstance().getAll();
        // The list is not applied here; the posted SetRecentAppsTask receives it together with
        // this task, which gives it access to the controller.
        MainHandler.post(0, new SetRecentAppsTask(this, list));
    }
}
