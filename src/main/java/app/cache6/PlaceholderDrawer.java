package app.cache6;

/** Draws what a {@link UrlImageView} shows before its image is in place; the view holds none unless one is given. */
interface PlaceholderDrawer {
}
