package app.router;

import ads.loader.base.RouteHandler;

import app.model.item.CategoryItem;

/**
 * Base of the ad loader managers (splash, reward, view): each keeps one loader per ad
 * name and hands it out as the route for a request or a name.
 */
public abstract class BaseRouter {

    /** The loader for this request, made when there is none yet. */
    protected abstract RouteHandler getRoute(CategoryItem adRequest2);

    /** The loader kept under this name, or null. */
    public abstract RouteHandler getRoute(String name);
}
