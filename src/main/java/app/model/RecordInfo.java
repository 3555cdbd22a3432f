package app.model;

import java.io.Serializable;

/**
 * One item of the server's list (see app.net.json.ResponseParser): its id (major), type (minor),
 * icon path (title), image url (author), badge/count (level) and link; kept on disk as part of a
 * serialized list, and marked visible once its file has been fetched.
 */
public class RecordInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int major;
    private int minor;
    private String title;
    private String author;
    private String link;
    private int level;
    private boolean visible;

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The item's id, as the card views report it. */
    public int getId() {
        return major;
    }

    /** The icon to show (the parser's title field). */
    public String getIconPath() {
        return title;
    }

    /** The picture's url (the parser's url field). */
    public String getImageUrl() {
        return author;
    }

    /** 1 when the item shows a badge (the parser's count field). */
    public int getBadgeFlag() {
        return level;
    }

    @Override
    public String toString() {
        return "RecordInfo{major=" + major + ", minor=" + minor + ", title=" + title + ", author=" + author
                + ", link=" + link + ", level=" + level + ", visible=" + visible + "}";
    }
}
