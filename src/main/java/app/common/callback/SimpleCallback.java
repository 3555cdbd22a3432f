package app.common.callback;

import ads.banner.callback.ShowListener;

/**
 * A callback told once, with no value, that something is over (app.result.ui.RefreshCallback: the result page's ad
 * has been shown, so the page may finish and show its result). It is the ShowListener the page hands to
 * BannerLoader.show: its onDone() is this callback.
 */
public interface SimpleCallback extends ShowListener {
    void onCallback();

    @Override
    default void onDone() {
        onCallback();
    }
}
