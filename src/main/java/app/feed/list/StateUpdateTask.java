/*
 * Applies a finished cached page to the screen held by a PageResultCallback. It does nothing if
 * the hosting activity is finishing or the list or adapter is missing.
 */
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
    if (owner.host.listView == null || owner.host.itemAdapter == null) {
      return;
    }

    // Set before branching so that showNoMore and later paging see the final state.
    owner.host.noMore = !task.hasMore();

    // Load-more appends to the current items, while any other load type clears firstLoad and
    // replaces them.
    if (owner.loadType == CachePolicy.LOAD_MORE) {
      if (owner.host.noMore) {
        owner.host.showNoMore();
      } else {
        owner.host.listView.onRefreshComplete();
      }
      owner.host.appendItems(task.getData());
    } else {
      owner.host.firstLoad = false;
      owner.host.listView.onRefreshComplete();
      owner.host.listView.onRefreshComplete();
      owner.host.updateItems(task.getData(), false);
    }
  }
}
