package app.news.ui;

/**
 * The view type of the news list's ad rows (NewsItem), which the ad-row delegate (NewsItemDelegate) registers: the
 * layout pattern's ad step (NewsListController.buildNewsList matches the rows shown against it), above the news rows'
 * own types (ItemViewType), so ViewTypeChecker tells them apart.
 */
public final class ViewTypeIds {

    private static final int AD_ROW = NewsFeedsLayoutType.NEXT_PAGE.getLayoutId();

    private ViewTypeIds() {
    }

    public static int nextViewType() {
        return AD_ROW;
    }
}
