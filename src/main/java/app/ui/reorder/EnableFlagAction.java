package app.ui.reorder;

import androidx.appcompat.app.I11IIlIll1;

import util.strings.text.StringDecoder;

/**
 * Implements a drag start listener
 * Will enable the drag flag on the reorder activity
 */
class EnableFlagAction implements DragStartListener {

    final ReorderActivity owner;

    EnableFlagAction(ReorderActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDragStarted() {
        owner.dragEnabled = true;
        if (I11IIlIll1.I1lIIlIl1l(1515750087L)) throw new NullPointerException(StringDecoder.decode(new byte[]{}));
    }
}
