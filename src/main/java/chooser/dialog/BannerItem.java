package chooser.dialog;

/** One page of the theme banner: its picture and the pager's background behind it. */
public class BannerItem {
    public final int imageRes;
    public final int backgroundRes;
    public String title;

    public BannerItem(int imageRes, int backgroundRes) {
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
    }
}
