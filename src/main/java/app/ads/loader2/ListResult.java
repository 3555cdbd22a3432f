package app.ads.loader2;

import app.cache.loader2.CacheResult;

/** A loaded page of a theme list: the themes ({@link ListItem2}) the server or the cache gave. */
public class ListResult extends CacheResult<ListItem2> {
}
