package chooser.dialog;

/** One page of the theme banner: its picture and the pager's background behind it. */
class BannerItem {
    final int imageRes;
    final int backgroundRes;

    BannerItem(int imageRes, int backgroundRes) {
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
    }
}
