package app.cache.loader;

import java.io.Serializable;

/**
 * One remote item of the "load more" grid ({@link LoadMoreLayout}): its id, title, label, icon url, the package
 * it opens and its kind ({@link #TYPE_APP}: an app opened by package, else a page of the target app).
 */
public class ListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The kind of an item that names an app to open, or to get from the store. */
    public static final int TYPE_APP = 4;

    private long id;
    private String title;
    private String label;
    private String iconUrl;
    private String packageName;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
