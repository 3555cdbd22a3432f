package app.ads.loader2;

import android.view.View;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

import app.page.loader.ResultCallback;

/**
 * Takes the page of theme categories that LoadMoreListLayout asked PageLoader for: on the main thread the entries
 * replace the rows shown and the pull-to-refresh ends; a failure ends it too and, with no rows, shows the notice
 * view (a click on it asks again).
 */
class RefreshListener implements ResultCallback {
    final LoadMoreListLayout owner;

    RefreshListener(LoadMoreListLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(List items) {
        MainHandler.post(0, () -> {
            try {
                owner.appendItems(items, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            owner.adapter.notifyDataSetChanged();
            owner.noticeView.setVisibility(View.GONE);
            owner.listView.onRefreshComplete();
        });
    }

    @Override
    public void onFailed(String message) {
        MainHandler.post(0, () -> {
            owner.listView.onRefreshComplete();
            if (owner.pairs.isEmpty()) {
                owner.noticeView.setVisibility(View.VISIBLE);
                owner.listView.setEmptyView(owner.noticeView);
            }
        });
    }
}
