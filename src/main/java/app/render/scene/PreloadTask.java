/*
 * Runnable that asks the AppConfigStore owner's loader to load each non-empty entry of
 * owner.preloadPaths, passing 1 as the second argument.
 */
package app.render.scene;

import android.text.TextUtils;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.loader.content.drawable.I1111IlIlI;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class PreloadTask implements Runnable {
    final AppConfigStore owner;

    PreloadTask(AppConfigStore owner) {
        this.owner = owner;
    }

    /**
     * SneakyThrows lets the checked InterruptedException thrown after the loop escape run.
     */
    @Override
    @SneakyThrows
    public void run() {
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        } else {
            // The list size is read again on each pass, and the null check on loader sits inside
            // the loop. With a null loader the loop walks the whole list and loads nothing. Null
            // or empty paths are skipped by TextUtils.isEmpty.
            for(int index = 0; index < this.owner.preloadPaths.size(); ++index) {
                if (this.owner.loader != null) {
                    String path = this.owner.preloadPaths.get(index);
                    if (!TextUtils.isEmpty(path)) {
                        this.owner.loader.load(path, 1);
                    }
                }
            }

            if (I1111IlIlI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 286856938L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }

        }
    }
}
