/*
 * Runnable that hands a CacheResult to its listener's owner through onCacheLoaded, passing true
 * when the listener's source equals CachePolicy.CACHE.
 */
package app.feed.ui2;

import android.util.Log;

import androidx.appcompat.app.lII1ll1lIl;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

 class ResultRunnable  implements Runnable {
     final ResultListener host;
     final CacheResult entry;
    ResultRunnable(ResultListener host, CacheResult entry) {
             this.host = host; this.entry = entry;
         }
         public void run() {
             // When this check is true the method logs and returns without delivering the entry.
             if (lII1ll1lIl.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 2551)) {
                 Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                 return;
             }
             host.owner.onCacheLoaded(entry, host.source == CachePolicy.CACHE);
         }
    }
