package app.page.model;

/** One entry of a page the server sends: its thumbnail and icon, the app it names, its type and time. */
public class ListItem {
    public String thumbnailUrl;
    public String iconUrl;
    public String packageName;
    public int typeNo;
    public int occurTime;
}
