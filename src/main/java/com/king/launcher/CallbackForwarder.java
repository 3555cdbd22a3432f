/*
 * ItemConsumer bound to a Hotseat; apply does nothing with the given entry, and its only possible
 * effect is throwing IllegalStateException when a check holds.
 */
package com.king.launcher;

import util.strings.text.StringDecoder;

class CallbackForwarder implements ItemConsumer {
    final Hotseat target;

    CallbackForwarder(Hotseat hotseat) {
        this.target = hotseat;
    }

    @Override // com.king.launcher.ItemConsumer
    public void apply(ItemEntry entry) {
        if (androidx.constraintlayout.widget.lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 375624142L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
