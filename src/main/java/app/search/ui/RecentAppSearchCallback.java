/*
 * Handles the end of a recent-app search. It first clears the static first-load flag on
 * RecentAppsView. If the result list is null or empty, it hides the owning row and stops.
 * Otherwise it shows the row, records the scanned count in total and passes the list to showApps
 * to build the item views. Any Throwable, checked or not, is rethrown unchanged through
 * sneakyThrow, so callers see the original exception.
 */
package app.search.ui;

import android.view.View;

import androidx.loader.content.drawable.lIIIlI1III;

import com.king.business.sdk.search.model.RecentAppSearchListener;
import com.king.business.sdk.search.model.ViewCaptureSource;

import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class RecentAppSearchCallback implements RecentAppSearchListener {
    final RecentAppsView owner;

    RecentAppSearchCallback(RecentAppsView recentAppsView) {
        this.owner = recentAppsView;
    }

    @Override
    public void onRecentAppSearchComplete(boolean success, List<ViewCaptureSource> result, int totalScanned, int decisionStatus) {
        try {
            if (lIIIlI1III.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 162782033L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // firstLoad is static, so the first search to complete in any RecentAppsView instance
            // clears it for every instance.
            if (RecentAppsView.firstLoad) {
                RecentAppsView.firstLoad = false;
            }
            if (result == null || result.size() == 0) {
                this.owner.setVisibility(View.GONE);
                return;
            }
            // Visibility is set before showApps runs. showApps also sets it, so the row ends up
            // visible either way for a non-empty list.
            this.owner.setVisibility(View.VISIBLE);
            this.owner.total = totalScanned;
            this.owner.showApps(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
