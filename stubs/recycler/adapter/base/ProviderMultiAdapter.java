/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseProviderMultiAdapter (served only from JitPack): an adapter whose
 * items are drawn by item providers (ui.adapter.BaseItemAdapter), one per view type; the subclass tells each item's
 * type. Only what the callers use.
 */
package recycler.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.List;

import ui.adapter.BaseItemAdapter;
import ui.adapter.ViewHolder;

public abstract class ProviderMultiAdapter<T> extends QuickAdapter<T> {
    private final SparseArray<BaseItemAdapter<T>> providers = new SparseArray<>();

    /** The view type of the item at position of the list. */
    public abstract int getItemViewType(List<T> list, int position);

    /** Adds the provider that draws the items of its view type. */
    public void addItem(BaseItemAdapter<T> provider) {
        try {
            providers.put(provider.getViewType(), provider);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    protected BaseItemAdapter<T> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemViewType(data, position);
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemAdapter<T> provider = providers.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No provider for view type " + viewType);
        }
        provider.setContext(parent.getContext());
        return provider.createViewHolder(parent, viewType);
    }

    @Override
    protected void convert(ViewHolder holder, T item, List<Object> payloads) {
        BaseItemAdapter<T> provider = providers.get(holder.getItemViewType());
        if (provider == null) {
            return;
        }
        if (payloads == null || payloads.isEmpty()) {
            provider.bindViewHolder(holder, item);
        } else {
            provider.bindWithPayloads(holder, item, payloads);
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        BaseItemAdapter<T> provider = providers.get(holder.getItemViewType());
        if (provider != null) {
            provider.onViewRecycled(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        BaseItemAdapter<T> provider = providers.get(holder.getItemViewType());
        if (provider != null) {
            provider.onViewAttached(holder);
        }
    }
}
