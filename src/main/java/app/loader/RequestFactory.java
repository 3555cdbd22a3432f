package app.loader;

import app.ads.format.AdFormat;
import app.model.item.CategoryItem;

/**
 * The ad requests the loaders ask for: a placement key resolved into its placement (name, network
 * and ad unit) by {@link TextResolver}, and the network the placements are served from now.
 */
public final class RequestFactory {

    private RequestFactory() {
    }

    /** The placement of the given key. */
    public static CategoryItem create(String key) {
        return TextResolver.resolve(key);
    }

    /** The placement of the given key (the ad slots' name for {@link #create(String)}). */
    public static CategoryItem createRequest(String key) {
        return TextResolver.resolve(key);
    }

    /** The network the placements are served from. */
    public static AdFormat create() {
        return TextResolver.currentType();
    }

    public static AdFormat currentFormat() {
        return TextResolver.currentType();
    }

    public static AdFormat currentConfig() {
        return TextResolver.currentType();
    }
}
