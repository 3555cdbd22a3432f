package ads.loader.base;

import android.content.Context;

import app.data.model.AdLoadListener;

/**
 * The loader of one ad placement that the routers (app.router) keep per ad name: it loads an ad of
 * its placement and reports the result to the listener.
 */
public interface RouteHandler {
    void load(Context context, AdLoadListener listener);
}
