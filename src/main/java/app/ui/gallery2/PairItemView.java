package app.ui.gallery2;

import app.data.items.ListItem;

/**
 * The tag of a two-cell grid row's cells (ItemGridAdapter): the list entries its left and right cells show, read by
 * the click listener to open the entry clicked.
 */
public class PairItemView {
    public ListItem leftItem;
    public ListItem rightItem;
}
