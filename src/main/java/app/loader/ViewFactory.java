package app.loader;

import android.content.Context;

import ads.nativecore.AdListProvider;
import ads.nativecore.AdManager;
import app.pool.queue.TaskCallback;
import app.ads.loader.AdController;
import app.ads.loader.AdLoaderManager;
import app.promo.SessionManager;

/**
 * Makes the ad loaders the code asks for by placement key: the key is resolved into its placement
 * (name, network, ad unit) by {@link TextResolver}.
 */
public final class ViewFactory {

    private ViewFactory() {
    }

    /** A full-screen ad session for the named placement, tagged with the given token. */
    public static SessionManager createNamedView(Context context, String key, String token) {
        return new AdController(context, TextResolver.resolve(key), token);
    }

    /** The same as {@link #createNamedView(Context, String, String)}. */
    public static SessionManager create(Context context, String key, String token) {
        return createNamedView(context, key, token);
    }

    /** The native ad loader of the placement named by the key (pages and menus show its ads). */
    public static AdManager createView(Context context, String key) {
        return new AdLoaderManager(context, TextResolver.resolve(key));
    }

    /** The list of loaded ads of the placement named by the key; the callback hears of each load. */
    public static AdListProvider createViewWithCallback(Context context, String key, TaskCallback callback) {
        return new AdListLoader(createView(context, key), callback);
    }

    /** A full-screen ad session for the placement, without a token. */
    public static SessionManager createDefaultView(Context context, String key) {
        return new AdController(context, TextResolver.resolve(key), null);
    }
}
