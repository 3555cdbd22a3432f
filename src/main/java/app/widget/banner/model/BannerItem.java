package app.widget.banner.model;

/** One page of a BannerView: its picture, its title and the address it leads to. */
public class BannerItem {
    private final String imageUrl;
    private final String title;
    private final String url;

    public BannerItem(String imageUrl, String title, String url) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
