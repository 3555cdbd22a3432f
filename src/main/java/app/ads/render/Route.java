package app.ads.render;

import android.view.ViewGroup;

import ads.loader.base.RouteHandler;
import app.data.model.DataSource;
import app.data.model.EventListener;

/** A banner ad loader: shows a loaded ad in a container (see ads.display.AdContainer). */
public interface Route extends RouteHandler {
    void showAd(DataSource ad, ViewGroup container, EventListener listener);
}
