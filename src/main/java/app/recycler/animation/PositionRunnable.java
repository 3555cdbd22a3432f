/*
 * The position is fixed when this object is created, and run() later hands that same value to the
 * owner's processPosition, so the call can be deferred without losing which position it was for.
 */
package app.recycler.animation;

import androidx.arch.core.internal.l1I11lII11;

import util.strings.text.StringDecoder;

class PositionRunnable implements Runnable {
    final ItemController owner;
    final int position;

    PositionRunnable(ItemController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        if (l1I11lII11.Il1llIlI1l(3840)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        owner.processPosition(position);
    }
}
