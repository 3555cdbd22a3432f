package app.theme.preview;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.cache.loader2.CachePolicy;

/**
 * A pull-to-refresh wallpaper list ({@link RequestCallback}): from the store's server when {@link #remoteMode}, else
 * the records kept on the device; loaded page by page. Whoever shows it hears each change through {@link #controller}.
 */
class ListHolder extends FrameLayout {
    /** Redraws the list. */
    interface Controller {
        void update();
    }

    /** The category of the list (its id names the list to the server). */
    static final class Category {
        final String id;

        Category(String id) {
            this.id = id;
        }

        String getId() {
            return id;
        }
    }

    final List<Object> items = new ArrayList<>();
    Controller controller;
    Category category;
    Object extras;
    boolean remoteMode;
    boolean paged;
    int page;
    long lastRefreshTime;
    LoadTask loadTask;

    ListHolder(Context context, Category category, boolean remoteMode) {
        super(context);
        this.category = category;
        this.remoteMode = remoteMode;
    }

    void loadFirstPage() {
        page = 0;
        paged = true;
        load(CachePolicy.DEFAULT);
    }

    void loadNextPage() {
        page++;
        load(CachePolicy.LOAD_MORE);
    }

    private void load(CachePolicy policy) {
        if (!remoteMode) {
            loadLocal();
            return;
        }
        if (loadTask == null) {
            loadTask = new LoadTask(this, policy);
            AdScheduler.getInstance().schedule(loadTask, policy, -1L, category != null ? category.getId() : null,
                    extras, AdScheduler.defaultCallback);
        }
    }

    /** Shows the wallpaper records kept on the device. */
    void loadLocal() {
        Store.getInstance(getContext()).load(new EventListener() {
            @Override
            public void onEvent(ActionKind action, Object data, ResultKind result) {
                if (data instanceof List) {
                    post(new ListRefreshTask(ListHolder.this, (List) data));
                }
            }
        });
    }

    /** Shows list (after what is shown when append). */
    void refresh(List list, boolean append) {
        if (!append) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        if (controller != null) {
            post(new PendingActionRunner(this));
        }
    }
}
