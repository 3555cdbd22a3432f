package ads.banner.callback;

/** Told that showing a result-page ad is over (shown, closed, or not shown at all) (BannerLoader.show). */
public interface ShowListener {
    void onDone();
}
