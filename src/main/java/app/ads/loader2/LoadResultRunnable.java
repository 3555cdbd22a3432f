/*
 * Applies the outcome of a page load to the owning list view when run. It clears the loading
 * state, shows the error or the content state depending on the handler's cache policy, fills the
 * list, and may add a toast.
 */
package app.ads.loader2;

import android.widget.Toast;

import com.launcher.light.theme3d.R;

import java.util.List;

import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

class LoadResultRunnable implements Runnable {
    final CacheResult data;
    final int code;
    final PageResultHandler owner;
    LoadResultRunnable(PageResultHandler pageResultHandler, CacheResult cacheResult, int i) {
        this.owner = pageResultHandler;
        this.data = cacheResult;
        this.code = i;
    }
    @Override 
    public void run() {
        // Cleared first on both branches, so the view stops counting as loading whatever the
        // outcome.
        owner.owner.loadingState = 0;
        if (owner.policy == CachePolicy.FAILED) {
            owner.owner.showErrorState();
        } else {
            owner.owner.showContentState();
            List list = null;
            if (data != null) {
                owner.owner.pageInfo = data.getPageInfo();
            }
            // With no result the list is emptied and ThemeDataManager loads the current data type
            // for listKey, passing null and true.
            if (data == null) {
                owner.owner.setItems(null, false);
                ThemeDataManager.getInstance().loadData(owner.owner.getCurrentDataType(), owner.owner.listKey, null, true);
            } else {
                BaseListView view = owner.owner;
                if (data != null) {
                    list = data.getItems();
                }
                view.setItems(list, false);
            }
        }
        int i = code;
        // Codes 10004, 10005 and 10006 add a short toast on top of either state. For example, code
        // 10005 with a FAILED policy shows the error state, then the toast.
        if (i == 10004 || i == 10005 || i == 10006) {
            Toast.makeText(owner.owner.getContext(), R.string.atl, Toast.LENGTH_SHORT).show();
        }
    }
}
