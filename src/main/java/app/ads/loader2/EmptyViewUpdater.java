/*
 * Runnable, posted with a ThemeListCallback, that shows the owner's notice view, makes it the
 * list's empty view and then refreshes the owner.
 */
package app.ads.loader2;

import android.view.View;

class EmptyViewUpdater implements Runnable {
    final ThemeListCallback host;

    EmptyViewUpdater(ThemeListCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.owner.noticeView.setVisibility(View.VISIBLE);
        host.owner.listView.setEmptyView(host.owner.noticeView);
        host.owner.refresh();
    }
}
