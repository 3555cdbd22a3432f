package app.theme.preview;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite wallpapers page: its wallpapers ({@link #favoriteItems}) in a pager ({@link #dragLayout}), one
 * {@link FavoriteItemHolder} each, with a loading indicator over it. While shown it refreshes each minute (the time
 * tick, {@link TimeTickReceiver}); a holder's favourite button shows whether its wallpaper is among the kept records.
 */
public class FavoriteHost extends FrameLayout {
    final Context context;
    final View loadingView;
    final TabViewPager dragLayout;
    /** The page's content; null once the page is gone. */
    View contentView;
    final Handler handler = new Handler(Looper.getMainLooper());
    final List<FavoriteItem> favoriteItems = new ArrayList<>();
    final List<FavoriteItemHolder> itemHolders = new ArrayList<>();
    boolean completed;
    private TimeTickReceiver tickReceiver;

    public FavoriteHost(Context context) {
        super(context);
        this.context = context;
        contentView = this;
        dragLayout = new TabViewPager(context, null);
        addView(dragLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        contentView = this;
        if (tickReceiver == null) {
            tickReceiver = new TimeTickReceiver(this);
            context.registerReceiver(tickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (tickReceiver != null) {
            try {
                context.unregisterReceiver(tickReceiver);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
            tickReceiver = null;
        }
        handler.removeCallbacksAndMessages(null);
        contentView = null;
        super.onDetachedFromWindow();
    }

    /** Marks holder's favourite button when its wallpaper is among the kept records. */
    void setFavoriteBtnStatus(FavoriteItemHolder holder) {
        if (holder == null || holder.favoriteIcon == null) {
            return;
        }
        boolean kept = false;
        long id;
        try {
            id = holder.getItemId();
        } catch (java.net.PortUnreachableException e) {
            id = -1L;
        }
        if (id != -1L) {
            Store store = Store.getInstance(context);
            synchronized (store.items) {
                for (SortableItem record : store.items) {
                    if (record.getRowId() == id) {
                        kept = true;
                        break;
                    }
                }
            }
        }
        holder.favoriteIcon.setSelected(kept);
    }

    /** Shows the holders' state again (loading done, favourite marks). */
    void refresh() {
        for (FavoriteItemHolder holder : itemHolders) {
            setFavoriteBtnStatus(holder);
        }
        if (completed) {
            loadingView.setVisibility(View.GONE);
        }
        if (dragLayout.getAdapter() != null) {
            dragLayout.getAdapter().notifyDataSetChanged();
        }
    }
}
