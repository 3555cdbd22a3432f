package app.ads.loader2;

/** Where a theme's preview images come from: resources of its installed package, or urls of the store. */
public enum ImageSource {
    LOCAL,
    NET
}
