/*
 * Receives value changes from a cell's view, stores the value and flags in the owning
 * SubtitleCell, then calls the cell's ItemBinder.applyItemId.
 */
package app.ui.cell;

import androidx.loader.content.drawable.lI1l1lIlIl;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.ui.TitledItemView;
import app.ui.ValueListener;

class ValueChangeListener implements ValueListener {
    final SubtitleCell owner;

    ValueChangeListener(SubtitleCell owner) {
        this.owner = owner;
    }

    @Override
    public void onItemValueChanged(TitledItemView view, Object value, boolean[] flags) {
        if (lI1l1lIlIl.III1I1I11I(228710765L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Both fields are written before applyItemId, so the binder sees the new value and flags
        // on the cell.
        owner.value = value;
        owner.flags = flags;
        owner.updater.applyItemId(owner);
    }
}
