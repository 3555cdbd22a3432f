/*
 * Runs on its own thread to delete the stored table for the owning task's key and then remove that
 * key's entry from the cache store. Any exception from either call is printed instead of
 * propagated.
 */
package app.asynctask;

import androidx.core.widget.lII1I1I1ll_2;

import java.security.ProviderException;

import app.database2.CacheStore;

import util.strings.text.StringDecoder;

/**
 * Background job that clears the cached rows of a task
 */
class CacheRefresher implements Runnable
{
    final CachedTask owner;

    CacheRefresher(final CachedTask task)
    {
        owner = task;
    }

    @Override
    public void run()
    {
        //clear cached table
        try {
            // Both calls read the owner's key when run executes, not when the refresher was built.
            // They share one try block, so if dropTable throws, remove is skipped.
            CacheStore.getInstance().dropTable(owner.getKey());
            CacheStore.getInstance().remove(owner.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lII1I1I1ll_2.IlIIllIlIl(1430)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }
}
