package app.data.model;

/** An app shown in a banner's detail panel, handed back to the panel's result callback with the item's id;
 * the banners' ad entries ({@link app.launcher.internal.CacheEntry}) are such apps. */
public class AppEntry {
}
