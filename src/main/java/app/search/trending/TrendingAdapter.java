/*
 * Supplies a RecyclerView with one row per TrendingSearchData entry. onCreateViewHolder inflates
 * the trending item layout into a TrendingViewHolder tied to the owning TrendingSearchView2.
 * onBindViewHolder hands the entry and its position to that holder's bind. setItems replaces the
 * whole list without calling any notify method, so a refresh has to be requested separately for a
 * new list to show. Checked exceptions raised while binding are rethrown unchanged.
 */
package app.search.trending;

import ads.nativecore.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.recyclerview.widget.RecyclerView;

import com.king.business.sdk.search.model.TrendingSearchData;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l1l1l11III;
import java.util.List;

import util.strings.text.StringDecoder;

public class TrendingAdapter extends RecyclerView.Adapter {
    final TrendingSearchView2 owner;
    /**
     * Null until setItems is called. getItemCount reports 0 while it is null, so no row is bound
     * before data arrives.
     */
    private List<TrendingSearchData> items;

    public TrendingAdapter(TrendingSearchView2 view) {
        this.owner = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrendingViewHolder holder = inflateHolder(parent, viewType);
        if (I1l1IIl111.IlIIllIlIl(328356003L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            bindHolder((TrendingViewHolder) holder, position);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        int count = items == null ? 0 : items.size();
        if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return count;
    }

    public void setItems(List<TrendingSearchData> items) {
        // The list is kept by reference, so later changes made to it by the caller are seen here.
        this.items = items;
    }

    public TrendingViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Inflates with the owner's context and attachToRoot false, because the RecyclerView
        // attaches the row itself. parent is still passed so that the layout params come from it.
        View itemView = LayoutInflater.from(owner.getContext())
                .inflate(LayoutIds.search_trending_us_item_layout, parent, false);
        TrendingViewHolder holder = new TrendingViewHolder(owner, itemView);
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9442)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return holder;
    }

    public void bindHolder(TrendingViewHolder holder, int position) {
        try {
            // RecyclerView only binds positions below getItemCount, so items is non-null and the
            // index is in range here.
            holder.bind(items.get(position), position);
            if (Illl1llIIl.I1lIIlIl1l(3268)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
