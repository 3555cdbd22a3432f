package app.launcher.news;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The news panel of the overlay page: its card list and the button that opens the cards' order
 * (ThrottledClickListener, which lets a second tap within half a second go). The page's callback
 * (WallpaperStateListener) stops and scrolls the list back to the top when the page has come in, folds the panel
 * and tells it when the page is shown or hidden.
 */
public class NewsPanel {
    final Context context;
    final RecyclerView list;
    long lastClickTime;
    boolean expanded;

    public NewsPanel(RecyclerView list, View orderButton) {
        this.context = list.getContext();
        this.list = list;
        orderButton.setOnClickListener(new ThrottledClickListener(this));
    }

    void stopLoading() {
        list.stopScroll();
    }

    void scrollToTop() {
        list.scrollToPosition(0);
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    void onShown() {
        list.setVisibility(View.VISIBLE);
    }

    void onHidden() {
        list.setVisibility(View.INVISIBLE);
    }
}
