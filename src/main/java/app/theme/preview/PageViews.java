package app.theme.preview;

import android.view.View;

class PageViews {
    View container;
    SortableItem frontItem;
    SortableItem backItem;
    app.page.icon.IconHolder frontIcon;
    app.page.icon.IconHolder backIcon;
    public View front;
    public View back;
}
