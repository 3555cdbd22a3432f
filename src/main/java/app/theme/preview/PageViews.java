/*
 * Holder of one page's views: a container with front and back sides, each with an item and a
 * thumbnail.
 */
package app.theme.preview;

import android.view.View;

class PageViews {
    View container;
    SortableItem frontItem;
    SortableItem backItem;
    app.ui.widget.ThumbnailView frontIcon;
    app.ui.widget.ThumbnailView backIcon;
    public View front;
    public View back;
}
