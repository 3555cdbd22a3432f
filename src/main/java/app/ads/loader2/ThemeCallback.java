package app.ads.loader2;

import java.net.NoRouteToHostException;

import app.ui.list.ActionListener;

class ThemeCallback implements ActionListener {
    final LoadMoreListLayout owner;

    ThemeCallback(LoadMoreListLayout loadmoreList2) {
        this.owner = loadmoreList2;
    }

    @Override
    public void onStart() throws NoRouteToHostException {
        this.owner.startTime = System.currentTimeMillis();
        this.owner.attachRefreshListener();
    }

    @Override
    public void onComplete() {
        if (this.owner.hasMore) {
            this.owner.onRetryClicked();
        } else {
            this.owner.showEmptyState();
        }
    }
}
