/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library.adapter.base, served only from
 * JitPack): a RecyclerView adapter over a list of items, with an empty view,
 * child-click listener and a load-more footer (LoadMoreModule). Only what the callers use.
 */
package recycler.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.recycler.adapter.ItemAdapter;
import ui.adapter.ViewHolder;

public abstract class QuickAdapter<T> extends RecyclerView.Adapter<ViewHolder> implements ItemAdapter {
    /** View types of the empty view and of the load-more footer. */
    public static final int EMPTY_VIEW = 0x10000555;
    public static final int LOAD_MORE_VIEW = 0x10000333;

    protected final List<T> data = new ArrayList<>();
    private int emptyLayoutRes;
    private ItemAdapter.OnItemChildClickListener childClickListener;
    private final LoadMoreModule loadMoreModule = new LoadMoreModule(this);

    public List<T> getData() {
        return data;
    }

    public List<T> getItems() {
        return data;
    }

    public List<T> getList() {
        return data;
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Replaces the items. */
    public void setList(Collection<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        loadMoreModule.reset();
        notifyDataSetChanged();
    }

    /** Appends the items. */
    public void addAll(Collection<? extends T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    /** Inserts the items at index. */
    public void addAll(int index, Collection<? extends T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        data.addAll(Math.max(0, Math.min(index, data.size())), list);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutRes) {
        emptyLayoutRes = layoutRes;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(ItemAdapter.OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    public LoadMoreModule loadMoreModule() {
        return loadMoreModule;
    }

    public LoadMoreModule getLoadMoreModule() {
        return loadMoreModule;
    }

    public LoadMoreModule getController() {
        return loadMoreModule;
    }

    private boolean showsEmptyView() {
        return data.isEmpty() && emptyLayoutRes != 0;
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return data.size() + (loadMoreModule.hasFooter() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        if (position >= data.size()) {
            return LOAD_MORE_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected abstract int getDefItemViewType(int position);

    protected abstract ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected abstract void convert(ViewHolder holder, T item, List<Object> payloads);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(emptyLayoutRes, parent, false));
        }
        if (viewType == LOAD_MORE_VIEW) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setGravity(android.view.Gravity.CENTER);
            return new ViewHolder(footer);
        }
        final ViewHolder holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && childClickListener != null) {
                    childClickListener.onItemChildClick(QuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<Object>());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        int type = holder.getItemViewType();
        if (type == EMPTY_VIEW) {
            return;
        }
        if (type == LOAD_MORE_VIEW) {
            loadMoreModule.bindFooter((TextView) holder.itemView);
            return;
        }
        convert(holder, data.get(position), payloads);
    }
}
