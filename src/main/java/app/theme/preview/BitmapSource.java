package app.theme.preview;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One wallpaper page of the preview panel ({@link AnimatedPanel}): the wallpaper's key (its title, the cache key its
 * picture loads under), the picture shown large and small, and the page's favourite button.
 */
class BitmapSource {
    final String key;
    final AnimatedView primaryView;
    final AnimatedView secondaryView;
    View favoriteButton;
    /** The wallpaper the page shows (as its list holds it). */
    Object entry;
    /** Where the page stands in its pager. */
    int position;
    /** The big preview, its two effect layers, and the loading state over them. */
    CoverImageView preview;
    LoaderTask effectView;
    LoaderTask secondEffectView;
    View loadingView;
    TextView loadingLabel;
    android.widget.ProgressBar progressBar;
    View placeholderView;
    /** The related wallpapers listed under the page. */
    final java.util.List<Object> items = new java.util.ArrayList<>();

    /** The views of the page while it is shown (contentView is null once the page is gone). */
    static final class Holder {
        View contentView;
    }

    final Holder holder = new Holder();
    /** The page's content, its status (error) view and the load progress labels over it. */
    View contentView;
    View statusView;
    TextView labelView;
    TextView progressLabel;
    TextView overlayProgressLabel;
    /** Load progress in percent (the labels hide at 100). */
    int progress;
    /** Set-as-wallpaper buttons (home screen, lock screen) and their labels. */
    View primaryButton;
    TextView primaryLabel;
    View secondaryButton;
    TextView secondaryLabel;
    /** Progress polling: run every 200 ms up to 40 times while the page is shown ({@link PollingRunnable}). */
    Runnable refreshTask;
    int pollCount;
    /** The page's list of related wallpapers, its adapter and loader, and whether it was flung. */
    BaseAdapter adapter;
    Object loader;
    boolean hasFlung;

    BitmapSource(String key, AnimatedView primaryView, AnimatedView secondaryView) {
        this.key = key;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /** Pictures still to load, one after another ({@link PagerCallback}); done once all came. */
    final java.util.List<Object> pendingItems = new java.util.ArrayList<>();
    boolean done;
    /** Loads the next pending picture (through the page's refresh task). */
    void loadNext() {
        if (!pendingItems.isEmpty()) {
            pendingItems.remove(0);
        }
        if (pendingItems.isEmpty()) {
            done = true;
        }
        if (refreshTask != null) {
            refreshTask.run();
        }
    }

    /** All pictures came: the page's load state ends. */
    void complete() {
        done = true;
        pendingItems.clear();
        progress = 100;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        reloadItems();
    }

    /** Shows the related list again. */
    void reloadItems() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Asks the related list anew (through the page's refresh task; force drops what is shown first). */
    void refreshItems(boolean force) {
        if (force) {
            items.clear();
            reloadItems();
        }
        if (refreshTask != null) {
            refreshTask.run();
        }
    }

    String getKey() {
        return key;
    }
}
