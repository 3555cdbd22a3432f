package app.theme.preview;

import app.cache.loader2.CacheResult;

/** One loaded page of a wallpaper gallery (its pictures, as {@link CachedPage}s). */
public class GalleryResult extends CacheResult<CachedPage> {
    private static final long serialVersionUID = 1L;
}
