package app.theme.preview;

/** What an image load asks for: a title (the cache key) and the picture's address. */
class ImageKey {
    final String title;
    final String url;
    /** Where the picture stands in its list (reported with the load). */
    int position;

    ImageKey(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
