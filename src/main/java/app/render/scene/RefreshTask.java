/*
 * Runnable that reports a failure by calling onFailure on the item of an AppLaunchTask.
 */
package app.render.scene;

import androidx.arch.core.internal.l11IIl1l11;

import util.strings.text.StringDecoder;

class RefreshTask implements Runnable {
    final AppLaunchTask owner;

    RefreshTask(AppLaunchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.item.onFailure();
        // The check comes after onFailure, so a throw here still leaves the failure reported.
        if (l11IIl1l11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 330388595L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }
}
