/*
 * Routes a tap on an item's action control to the adapter. When primary is set, the item at the
 * stored index is hidden; otherwise it is restored. Afterwards the adapter's drag start listener
 * is notified.
 */
package app.ui.reorder;

import android.view.View;

import androidx.loader.content.drawable.l111IlI11l;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

/**
 * Click listener that hides or restores an item
 */
class ActionClickListener implements View.OnClickListener {

    final ReorderAdapter target;

    final boolean primary;
    final int index;

    ActionClickListener(ReorderAdapter target, boolean primary, int index) {
        this.target = target;
        this.primary = primary;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        if (primary) {
            target.hideItem(index);
        } else {
            target.restoreItem(index);
        }
        // The adapter's listener is optional, so notification is skipped when none is attached.
        if (target.dragStartListener != null) target.dragStartListener.onDragStarted();
    }
}
