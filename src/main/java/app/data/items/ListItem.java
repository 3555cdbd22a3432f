package app.data.items;

/**
 * One entry of the theme store's lists of pages and categories: a tab of the store's pager (its type and key), a
 * category cell of a category list (its label and icon) or the list's closing "more" cell ({@link #footer}).
 */
public class ListItem {
    /** The key the entry's content is requested under. */
    public String key;
    /** The kind of page the entry opens. */
    public String type;
    /** The tab title. */
    public String title;
    /** The text shown on the cell. */
    public String label;
    /** The icon: a url, or a drawable id written as a number. */
    public String icon;
    /** True for the closing cell that opens the whole list. */
    public boolean footer;

    public ListItem() {
    }

}
