package app.router;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import ads.display.NativeAdLoader;
import ads.loader.base.RouteHandler;
import ads.loader.base.ViewLoader;
import app.data.model.DataSource;
import app.data.model.EventListener;
import app.model.item.CategoryItem;
import ui.host.DefaultViewHost;

/**
 * The manager of the native ads shown inside a container of the caller's (the splash, the menu
 * overlay, the search card, the theme result page): one native loader per ad name; a loaded ad is
 * rendered and put into the container.
 */
public class ActionRouter extends BaseRouter {

    /** The ad was null or had no name. */
    public static final int ERROR_NO_AD = 10001;

    private static volatile ActionRouter instance;

    private final Map<String, ViewLoader> loaderCache = new HashMap<>();

    public static ActionRouter getInstance() {
        ActionRouter result = instance;
        if (result == null) {
            synchronized (ActionRouter.class) {
                result = instance;
                if (result == null) {
                    result = new ActionRouter();
                    instance = result;
                }
            }
        }
        return result;
    }

    @Override
    protected RouteHandler getRoute(CategoryItem request) {
        return getOrCreateLoader(request);
    }

    @Override
    public RouteHandler getRoute(String name) {
        return getLoader(name);
    }

    public synchronized ViewLoader getOrCreateLoader(CategoryItem request) {
        String name = request.getName();
        ViewLoader loader = loaderCache.get(name);
        if (loader == null) {
            loader = new NativeAdLoader(request);
            loaderCache.put(name, loader);
        }
        return loader;
    }

    public synchronized ViewLoader getLoader(String name) {
        return loaderCache.get(name);
    }

    /** Renders the loaded ad and puts its view into the container (replacing what was there). */
    public View render(DataSource ad, ViewGroup container, EventListener listener) {
        if (ad == null || ad.getName() == null || container == null) {
            if (listener != null) {
                listener.onAdError(ERROR_NO_AD, "no ad");
            }
            return null;
        }
        ViewLoader loader = getLoader(ad.getName());
        if (loader == null) {
            if (listener != null) {
                listener.onAdError(NO_LOADER, "no loader");
            }
            return null;
        }
        View view;
        try {
            view = loader.showAdInContext(new WeakReference<>(container.getContext()), ad,
                    new DefaultViewHost(), listener);
        } catch (Exception e) {
            if (listener != null) {
                listener.onAdError(ERROR_NO_AD, String.valueOf(e));
            }
            return null;
        }
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            container.removeAllViews();
            container.addView(view);
        }
        return view;
    }

    /** The search card's name for {@link #render}. */
    public View load(DataSource ad, ViewGroup container, EventListener listener) {
        return render(ad, container, listener);
    }

    /** The theme result page's name for {@link #render}. */
    public View showInContainer(DataSource ad, ViewGroup container, EventListener listener) {
        return render(ad, container, listener);
    }
}
