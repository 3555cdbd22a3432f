/*
 * Whenever accept runs, sends a Message with the owning ListItem as obj to that item's entry, or
 * does nothing when entry is null.
 */
package app.ui.cell;

import android.os.Message;

import app.ui.ItemCallback;
import app.ui.TitledItemView;

class SubtitleClickListener implements ItemCallback {
    final ListItem owner;

    SubtitleClickListener(ListItem owner) {
        this.owner = owner;
    }

    @Override
    public void accept(TitledItemView view) {
        Message msg = Message.obtain();
        msg.obj = owner;
        if (owner.entry != null) {
            owner.entry.sendMessage(msg);
        }
    }
}
