package app.ui.widget3;

/** How a page of a pager is shown, between which a PageTransformer animates. */
public enum ViewMode {
    NORMAL,
    PREVIEW,
    EDIT
}
