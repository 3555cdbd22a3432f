/*
 * Item click handler for multi-choice alert lists: on each click it copies the list's current
 * check state for that position into AlertParams.checkedItems and then reports position and state
 * to the params' checkbox listener with the owning dialog.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final CheckableList listView;
    final AlertController controller;
    final AlertParams params;

    ListItemClickListener(AlertParams pvar, CheckableList checklistview, AlertController alertcontroller) {
        super();
        params = pvar;
        listView = checklistview;
        controller = alertcontroller;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        try {
            if (lIIIlI1III.llIlIIlIII(241970271L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            // Keeping checkedItems in step lets CheckedArrayAdapter restore the right checks when
            // it rebuilds rows.
            if (params.checkedItems != null) {
                params.checkedItems[i] = listView.isItemChecked(i);
            }
            // onCheckboxClickListener is not null-checked here; AlertParams installs this listener
            // only when it is set.
            params.onCheckboxClickListener.onClick(AlertController.getDialog(controller), i, listView.isItemChecked(i));
            if (l11IIl1l11.I111lI11lI(StringDecoder.decode(new byte[]{}), 10617)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
