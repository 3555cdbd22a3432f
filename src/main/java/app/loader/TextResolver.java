package app.loader;

import java.util.ArrayList;
import java.util.List;

import app.ads.format.AdFormat;
import app.model.item.CategoryItem;
import app.prefs3.Prefs;

/**
 * Resolves the ad placement keys the code names into placements: the remote config holds each
 * key's ad unit, served from the network in use.
 */
public final class TextResolver {

    private TextResolver() {
    }

    /** The network the app's placements are served from: the primary one. */
    public static AdFormat currentType() {
        return AdFormat.PRIMARY;
    }

    public static AdFormat getFormat() {
        return currentType();
    }

    /** The placement of the given key: its name, network and ad unit. */
    public static CategoryItem resolve(String key) {
        return new CategoryItem(key, currentType(), lookup(key));
    }

    /** The remote config's value of the given key, empty when it has none. */
    public static String lookup(String key) {
        return Prefs.getString2(key, "");
    }

    /** A new list for the ads loaded for the named placement; it starts empty. */
    public static <T> List<T> wrapInList(String name) {
        return new ArrayList<>();
    }
}
