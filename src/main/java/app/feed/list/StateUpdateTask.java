package app.feed.list;

import android.app.Activity;

import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

class StateUpdateTask implements Runnable {
  final CacheResult task;
  final PageResultCallback owner;

  StateUpdateTask(PageResultCallback host, CacheResult task) {
    this.owner = host;
    this.task = task;
  }

  @Override
  public void run() {
    if ((owner.host.context instanceof Activity) && ((Activity) owner.host.context).isFinishing()) {
      return;
    }
    if (owner.host.listView == null || owner.host.adapter == null) {
      return;
    }

    owner.host.noMoreData = !task.hasMore();

    if (owner.loadType == CachePolicy.LOAD_MORE) {
      if (owner.host.noMoreData) {
        owner.host.showNoMoreData();
      } else {
        owner.host.listView.setLoadingMore(false);
      }
      owner.host.appendData(task.getData());
    } else {
      owner.host.refreshing = false;
      owner.host.listView.setLoadingMore(false);
      owner.host.finishRefresh();
      owner.host.replaceData(task.getData());
    }
  }
}
