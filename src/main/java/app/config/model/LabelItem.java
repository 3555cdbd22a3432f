package app.config.model;

/**
 * A page item (the pages provider's page record): its page key besides the shared item fields.
 * The callers read the page key through {@link #isValid()}.
 */
public class LabelItem extends BaseItem {
    private String pageKey;

    /** The page key. */
    public String isValid() { return pageKey; }

    public void setPageKey(String pageKey) { this.pageKey = pageKey; }
}
