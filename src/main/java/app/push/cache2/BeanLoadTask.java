/*
 * Callable for the blocking path of BeanCache.loadBean. The FutureTask wrapping it hands back
 * whatever loadBeanFromDisk yields, a bean or null, and the read also caches the bean as a side
 * effect.
 */
package app.push.cache2;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.lIIl1Il1I1;

import com.king.launcher.internal_push.entity.PushEntry;
import com.king.launcher.internal_push.entity.InternalDataBean;

import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class BeanLoadTask implements Callable<InternalDataBean> {

    final BeanCache cache;
    final PushEntry request;

    BeanLoadTask(BeanCache cache, PushEntry request) {
        this.cache = cache;
        this.request = request;
    }

    @Override
    public InternalDataBean call() throws Exception {
        if (lIIl1Il1I1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1540)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // Null when the scene's file is missing or unreadable; loadBean receives this value
        // through get().
        InternalDataBean bean = cache.loadBeanFromDisk(request);
        if (I11I1I1lI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return bean;
    }
}
