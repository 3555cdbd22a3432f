/*
 * Runnable whose fields are filled in directly after construction. run passes key and callback to
 * ImageCache.write, so cache must be set before run.
 */
package app.bitmap.cache;

import imaging.image.core.BitmapCallback;

import androidx.loader.content.drawable.l111I11ll1;

import util.strings.text.StringDecoder;

class CacheWriteTask implements Runnable {

    String key;

    ImageCache cache;

    BitmapCallback callback;

    @Override
    public void run() {
        if (l111I11ll1.lIIllII1l1(290404221L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        cache.write(key, callback);
    }
}
