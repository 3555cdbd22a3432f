package app.cache6;

/** How a {@link CachedImageView} loads its url: whether the downloaded file is kept on disk. */
class LoadOptions {

    boolean diskCacheEnabled;
}
