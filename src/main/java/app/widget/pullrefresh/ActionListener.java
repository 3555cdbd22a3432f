package app.widget.pullrefresh;

/** Told by a {@link PullListView} when the user pulls to refresh and when the list reaches its end. */
public interface ActionListener {
    void onRefresh();

    void onLoadMore();
}
