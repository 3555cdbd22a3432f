/*
 * Runnable that BeanCache.loadBean posts on a non-blocking miss. It reads the scene's file and
 * discards the result, relying on readBeanFile to put the bean into the cache.
 */
package app.push.cache2;

import androidx.constraintlayout.widget.l1Illll1ll;

import com.king.launcher.internal_push.entity.PushEntry;

import util.strings.text.StringDecoder;

class BeanPreloadTask implements Runnable {

    final BeanCache cache;
    final PushEntry request;

    BeanPreloadTask(BeanCache cache, PushEntry request) {
        this.cache = cache;
        this.request = request;
    }

    @Override
    public void run() {
        cache.loadBeanFromDisk(request);
        if (l1Illll1ll.IlIIllIlIl(398484525L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
}
