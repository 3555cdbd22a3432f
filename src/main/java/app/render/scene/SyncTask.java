/*
 * Runnable that calls onFailure on the AppLaunchTask item, the same callback RefreshTask fires.
 * Here the check runs first, so a throw skips the callback.
 */
package app.render.scene;

import androidx.loader.content.drawable.I1111IlIlI;

import java.io.SyncFailedException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class SyncTask implements Runnable {
    final AppLaunchTask owner;

    SyncTask(AppLaunchTask owner) {
        this.owner = owner;
    }

    /**
     * SneakyThrows lets the checked SyncFailedException escape run; when it is thrown, onFailure
     * is not called.
     */
    @Override
    @SneakyThrows
    public void run() {
        if (I1111IlIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1379249494L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        } else {
            this.owner.item.onFailure();
        }
    }
}
