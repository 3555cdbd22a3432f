/*
 * Runnable that calls release on the host of its AnimatedPanel, so the release can be deferred by
 * posting the task.
 */
package app.folder.anim;

import androidx.core.widget.lIIl1Il1I1;

import util.strings.text.StringDecoder;

class ReleaseTask implements Runnable {
    final AdOverlayController state;
    final AnimatedPanel owner;

    ReleaseTask(AnimatedPanel owner, AdOverlayController state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void run() {
        owner.host.release();
        if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1821)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }
}
