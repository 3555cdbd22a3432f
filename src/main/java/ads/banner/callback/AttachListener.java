package ads.banner.callback;

/** Told that attaching a result-page ad to its container is over (BannerLoader.attachWithListener). */
public interface AttachListener {
    void onDone();
}
