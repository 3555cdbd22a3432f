/*
 * Supplies GL list rows that each show one ViewCaptureSource entry as an app icon with its label.
 * getCount sizes the list from the item list. getView reuses a recycled row through the holder on
 * its tag, or inflates a new row. bindItemView then fills that row's AppIconView from the entry at
 * the position. The constructor stores the list by reference, so the adapter shows whatever that
 * list holds when the GL list asks, and a click on a bound icon hands the clicked view back to its
 * entry.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.business.sdk.search.model.ViewCaptureSource;
import com.king.launcher.AppIconLoader;
import com.king.launcher.AppIconView;
import com.king.launcher.AppItemInfo;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLBaseAdapter;

import java.io.CharConversionException;
import java.net.SocketTimeoutException;
import java.security.KeyStoreException;
import java.util.List;

import util.strings.text.StringDecoder;

public class RecentAllAppViewAdapter extends GLBaseAdapter {
    private Context context;
    /**
     * These are the backing entries and may be null; getCount then reports zero and bindItemView
     * returns without binding.
     */
    private List<ViewCaptureSource> items;

    public RecentAllAppViewAdapter(Context context, List<ViewCaptureSource> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        try {
            if (I1l1IIl111.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 8825)) {
                Log.e(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return 0;
            }
            // A null list counts as empty, so it gives no rows instead of failing.
            int count = items == null ? 0 : items.size();

            if (I1l1IIl111.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }

            return count;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object getItem(int position) {
        // This reads the list directly, so position must be below getCount() and the list must not
        // be null.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        try {
            // The id is the entry's hashCode widened to long, so entries with equal hashes share
            // an id.
            long hashCode = (long) items.get(position).hashCode();

            if (lll11IIIlI.lIIllII1l1(1098068330L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }

            return hashCode;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override

    public GLView getView(int position, GLView convertView, GLViewGroup parent) {

        AppsViewHolder holder;
        GLView rowView = convertView;
        // A null convertView means there is no recycled row. Inflate one, look up its AppIconView
        // once and keep it in a holder on the row's tag, so later recycles skip findViewById.
        if (convertView == null) {
            holder = new AppsViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.q9, parent, false);
            holder.itemView = rowView.findViewById(R.id.aok);
            rowView.setTag(holder);
        } else {
            // A recycled row must have been built by the branch above, otherwise this tag cast
            // fails.
            holder = (AppsViewHolder) convertView.getTag();
        }
        bindItemView(holder.itemView, position);
        return rowView;
    }

    private void bindItemView(AppIconView itemView, int position) {
        try {
            if (III111I111.I111l1l1l1(6709)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }

            // A missing view, a null list or a position past the end leaves the row as it was,
            // still showing whatever it last bound.
            if (itemView == null || items == null || position >= items.size()) {
                if (lI1l1lIlIl.lllll11l11(380575108L)) {
                    throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            ViewCaptureSource recentItem = items.get(position);
            if (recentItem == null) {
                return;
            }

            // The entry's description serves as the package name for both the tagged AppItemInfo
            // and the icon lookup, so code reading the tag sees that same value.
            AppItemInfo mItemInfo = new AppItemInfo();
            mItemInfo.setPackageName(recentItem.getDescription());
            mItemInfo.label = recentItem.getLabel();
            itemView.setTag(mItemInfo);
            // Reset first, because a recycled row still holds the previous entry's icon.
            itemView.resetIcon();
            itemView.setIconTitle(recentItem.getLabel());
            // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
            itemView.setTitleColor(-1);
            // Only the second drawable slot is filled; the other three are passed as null.
            itemView.setIconDrawables(null, AppIconLoader.loadIcon(recentItem.getDescription()), null, null);
            itemView.refreshIcon();
            // The listener captures this entry, so a click reports to the entry bound at that
            // time; rebinding the row replaces the listener.
            itemView.setOnClickListener(view -> {
                recentItem.checkGlView(view);
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    class AppsViewHolder {
        AppIconView itemView;
    }
}
