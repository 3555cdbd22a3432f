/*
 * Runnable that applies a finished page load to the hosting list, choosing what to show from the
 * holder's load policy and the result.
 */
package app.feed.list;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.IIl11lI111;

import com.launcher.light.theme3d.R;

import java.security.UnrecoverableEntryException;

import app.widget.pullrefresh.RefreshMode;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

class UpdateViewTask implements Runnable {
    /**
     * Source of the host views and of loadType, the policy the load used.
     */
    final PageResultCallback holder;
    final CacheResult item;

    UpdateViewTask(PageResultCallback holder, CacheResult item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        try {
            if (IIl11lI111.I1lIIlIl1l(919739740L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }

            // A finishing Activity gets no view updates, so nothing is touched on a screen that is
            // going away.
            if (holder.host.context instanceof Activity && ((Activity) holder.host.context).isFinishing()) {
                if (lIIl11IIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 189774981L)) {
                    throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            if (holder.host.listView != null && holder.host.emptyView != null) {
                // For a CACHE_ONLY load, the task shows the retry state and skips the rest.
                if (holder.loadType == CachePolicy.CACHE_ONLY ) {
                    holder.host.showRetry();
                    return;
                } else if(holder.loadType == CachePolicy.NETWORK_ONLY) {
                    // Limits the toast to one per 2000 ms: with loadStartTime 1000 and now 3500
                    // the gap is 2500, so the toast shows and loadStartTime becomes 3500; a repeat
                    // at 4000 gives 500 and stays silent.
                    if((System.currentTimeMillis() - holder.host.loadStartTime) > 2000) {
                        Toast.makeText(holder.host.getContext(), holder.host.getResources().getString(R.string.jc),
                               Toast.LENGTH_SHORT).show();
                        holder.host.loadStartTime = System.currentTimeMillis();
                    }

                    // Ends the refresh and shows the empty view whether or not the toast appeared.
                    holder.host.firstLoad = false;
                    holder.host.listView.onRefreshComplete();
                    holder.host.emptyView.setVisibility(View.VISIBLE);
                    holder.host.listView.setEmptyView(holder.host.emptyView);
                    return;
                } else {
                    // A null result turns off pull-to-refresh, and showItemsDelayed then receives
                    // null instead of a list.
                    if (item ==null) {
                        holder.host.listView.setMode(RefreshMode.DISABLED);
                    }

                    holder.host.showItemsDelayed(item == null ? null : item.getItems());
                }
            } else if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 237404178L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
