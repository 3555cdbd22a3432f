/*
 * Loads every record from RecordStore with the owner's context on the thread that runs it, then
 * posts the list to MainHandler inside a ListAppendTask.
 */
package app.ads.loader2;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

class ListLoaderRunnable implements Runnable {
    final PageView owner;

    ListLoaderRunnable(PageView req) {
        this.owner = req;
    }

    @Override
    public void run() {
        List list = RecordStore.getInstance().queryAll(owner.getContext());
        MainHandler.post(0, new ListAppendTask(this, list));
    }
}
