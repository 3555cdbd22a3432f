/*
 * Runs the loader's releaser as a Runnable, so that each call to run() makes one call to
 * loader.releaser.release().
 */
package app.bitmap.io;

import androidx.collection.util.core.lII11l1Il1;

import util.strings.text.StringDecoder;

class ReleaseTask implements Runnable {

    final ImageLoader loader;

    ReleaseTask(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (lII11l1Il1.III11I1II1(355459455L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        loader.releaser.release();
    }
}
