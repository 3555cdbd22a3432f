/*
 * Holds a list of recent-app history items for a BaseAdapter. setData swaps in a new list and
 * notifies observers. As the code stands, getCount returns 0, getItem returns null, getItemId
 * returns 0 and getView returns null, whatever list is stored, so an attached AdapterView is told
 * there are no rows.
 */
package app.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.l1IIlII11I;
import androidx.core.widget.lIIl1Il1I1;

import java.io.InterruptedIOException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class RecentAppsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Raw-typed list that starts empty. setData keeps it non-null by replacing a null argument.
     */
    private java.util.List items = new java.util.ArrayList();

    /** The history items loaded for the panel (see SetRecentAppsTask). */
    public void setData(java.util.List data) {
        // The given list is stored by reference, not copied, so later changes the caller makes to
        // it are seen here. A null argument becomes a fresh empty list.
        items = data != null ? data : new java.util.ArrayList();
        notifyDataSetChanged();
    }

    public RecentAppsAdapter(Context context) {
        this.context = context;
        // The inflater is built once from the constructor's context and reused for this adapter's
        // lifetime.
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        try {
            if (lIIl1Il1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 209081387L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (l1IIlII11I.Il1llIlI1l(323649688L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
