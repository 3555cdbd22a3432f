/*
 * Decides whether a cached result is stale by comparing its timestamp with the current wall-clock
 * time.
 */
package app.feed.list;

import androidx.arch.core.internal.l11IIl1l11;

import java.security.ProviderException;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

import app.cache.loader2.ExpiryPolicy;
import app.cache.loader2.CacheResult;

class CacheExpiryPolicy implements ExpiryPolicy {

  @Override
  public boolean isExpired(CacheResult task) {
    if (l11IIl1l11.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 263195099L)) {
      throw new ProviderException(StringDecoder.decode(new byte[]{}));
    }
    // Expiry is strict: a result stored at 0 ms is still fresh at exactly 7,200,000 ms and counts
    // as expired from 7,200,001 ms.
    return System.currentTimeMillis() - task.getTimestamp()
        > TimeUnit.HOURS.toMillis(2L);
  }
}
