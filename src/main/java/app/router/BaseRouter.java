package app.router;

import android.content.Context;

import ads.loader.base.RouteHandler;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;

import app.model.item.CategoryItem;

/**
 * Base of the ad loader managers (splash, reward, view): each keeps one loader per ad
 * name and hands it out as the route for a request or a name.
 */
public abstract class BaseRouter {

    /** The error code a request gets when there is no loader for it. */
    public static final int NO_LOADER = 10003;


    /** The loader for this request, made when there is none yet. */
    protected abstract RouteHandler getRoute(CategoryItem adRequest2);

    /** The loader kept under this name, or null. */
    public abstract RouteHandler getRoute(String name);

    /**
     * Starts loading the request's ad with its loader. Returns the ad when the loader delivered
     * it at once (a ready one), else null; the listener, if any, hears the outcome either way.
     */
    public DataSource open(Context context, CategoryItem request, AdLoadListener listener) {
        RouteHandler route = request == null ? null : getRoute(request);
        if (route == null) {
            if (listener != null) {
                listener.onLoadFailed(NO_LOADER, "no loader");
            }
            return null;
        }
        final DataSource[] ready = new DataSource[1];
        route.load(context, new AdLoadListener() {
            @Override
            public void onLoaded(DataSource ad) {
                ready[0] = ad;
                if (listener != null) {
                    listener.onLoaded(ad);
                }
            }

            @Override
            public void onLoadFailed(int code, String message) {
                if (listener != null) {
                    listener.onLoadFailed(code, message);
                }
            }
        });
        return ready[0];
    }

    /** True when the request's loader holds a loaded ad that is still ready to show. */
    public boolean hasCache(CategoryItem request) {
        RouteHandler route = request == null ? null : getRoute(request.getName());
        return route instanceof ads.display.BaseAdLoader && ((ads.display.BaseAdLoader) route).hasCache();
    }

    /** Loads the request's ad ahead of its show. */
    public void prepare(Context context, CategoryItem request) {
        open(context, request, null);
    }

    // The same two calls under the other names the callers use.

    public DataSource load(Context context, CategoryItem request, AdLoadListener listener) {
        return open(context, request, listener);
    }

    public DataSource loadAd(Context context, CategoryItem request, AdLoadListener listener) {
        return open(context, request, listener);
    }

    public DataSource createAd(Context context, CategoryItem request, AdLoadListener listener) {
        return open(context, request, listener);
    }

    public DataSource requestAd(Context context, CategoryItem request, AdLoadListener listener) {
        return open(context, request, listener);
    }

    public void open(Context context, CategoryItem request) {
        prepare(context, request);
    }

    public void handle(Context context, CategoryItem request) {
        prepare(context, request);
    }

    public void load(Context context, CategoryItem request) {
        prepare(context, request);
    }

    public void preload(Context context, CategoryItem request) {
        prepare(context, request);
    }

    public void applyCategory(Context context, CategoryItem request) {
        prepare(context, request);
    }

    public void sendEvent(Context context, CategoryItem request) {
        prepare(context, request);
    }
}
