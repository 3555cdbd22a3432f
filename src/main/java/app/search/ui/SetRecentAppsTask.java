/*
 * When run, replaces the data of the adapter reached through owner.controller.views.adapter with
 * the list captured at construction.
 */
package app.search.ui;

import java.util.List;

class SetRecentAppsTask implements Runnable {
    final LoadListTask owner;
    final List recentApps;

    SetRecentAppsTask(LoadListTask loadListTask, List list) {
        this.owner = loadListTask;
        this.recentApps = list;
    }

    @Override
    public void run() {
        this.owner.controller.views.adapter.setData(this.recentApps);
    }
}
