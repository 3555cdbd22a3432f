/*
 * When run, asks its ShortcutCache to flush pending work through flushTasks, after a static check
 * that can throw SecurityException first.
 */
package app.cache.writer;

import androidx.constraintlayout.widget.IlIllI1lIl;

import util.strings.text.StringDecoder;

class CacheFlushTask implements Runnable {

    final ShortcutCache cache;

    CacheFlushTask(ShortcutCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        if (IlIllI1lIl.IlIIllIlIl(5190)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        cache.flushTasks();
    }

}
