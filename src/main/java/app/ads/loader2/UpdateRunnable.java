/*
 * A Runnable that makes a ThemeApplyActivity2 load its preview when run, so the load can be handed
 * to a thread or handler instead of being called directly.
 */
package app.ads.loader2;

import androidx.appcompat.app.lll11IllI1;

import util.strings.text.StringDecoder;

class UpdateRunnable implements Runnable {
    final ThemeApplyActivity2 owner;

    UpdateRunnable(ThemeApplyActivity2 t1) {
        this.owner = t1;
    }

    @Override
    public void run() {
        this.owner.loadPreview();
        if (lll11IllI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 1953)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }
}
