/*
 * A CacheResult of PageData that counts as valid only while isFresh returns true.
 */
package app.feed.ui;

import app.cache.loader2.CacheResult;

public class DailyPageCache extends CacheResult<PageData> {
    @Override
    public boolean isValid() {
        return isFresh();
    }
}
