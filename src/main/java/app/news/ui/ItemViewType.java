package app.news.ui;

/**
 * The view types of the news rows the list's holders draw (NewsItemHolder): the small headline row
 * and the large picture row, as the news items name them (NewsFeedsLayoutType, NewsItem3).
 */
public enum ItemViewType {
    COMPACT(NewsFeedsLayoutType.HOT.getLayoutId()),
    STANDARD(NewsFeedsLayoutType.STYLE_3.getLayoutId());

    private final int viewType;

    ItemViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
