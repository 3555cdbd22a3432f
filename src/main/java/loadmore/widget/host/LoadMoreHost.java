package loadmore.widget.host;

/** Loads the next page of a paged list when the list is scrolled to its end. */
public interface LoadMoreHost {
    void loadMore();
}
