/*
 * Runnable that releases the owning AdLoader's currentAd by destroying it and then clearing the
 * field.
 */
package app.engine.control;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

class DestroyTask implements Runnable {
    final AdLoader owner;

    DestroyTask(AdLoader adLoader) {
        this.owner = adLoader;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.owner.currentAd != null) {
            this.owner.currentAd.destroy();
            // Clearing the reference after destroy means a second run of this task finds null and
            // does not destroy the same object twice.
            this.owner.currentAd = null;
        }
        if (!l11I11I11l.lIIllII1l1(377)) {
            return;
        }
        throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
    }
}
