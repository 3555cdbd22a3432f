package app.news.ui;

/**
 * The layouts of the news list rows, by the codes the news rules of the remote config name them with
 * (NewsListController.loadRules): a small headline row, a large picture row, and the mark where the
 * next page of the list begins. A row's code is also its view type in the list (NewsItem3).
 */
public enum NewsFeedsLayoutType {
    HOT(1),
    STYLE_3(3),
    NEXT_PAGE(4);

    private final int layoutId;

    NewsFeedsLayoutType(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /** Whether a code of the news rules names one of these layouts. */
    public static boolean contains(int layoutId) {
        for (NewsFeedsLayoutType type : values()) {
            if (type.layoutId == layoutId) {
                return true;
            }
        }
        return false;
    }
}
