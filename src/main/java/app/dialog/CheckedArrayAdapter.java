/*
 * ArrayAdapter for multi-choice text rows that, as each row view is built, copies the initial
 * check state from the shared AlertParams.checkedItems array onto the CheckableList.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.collection.util.core.l1II1l11Il;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

class CheckedArrayAdapter extends ArrayAdapter<CharSequence> {
    final CheckableList listView;
    final AlertParams params;

    CheckedArrayAdapter(AlertParams pvar, Context context, int i, int j, CharSequence[] acharsequence, CheckableList checklistview) {
        super(context, i, j, acharsequence);
        params = pvar;
        listView = checklistview;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        try {
            view = super.getView(i, view, viewgroup);
            // Only sets items checked, never clears them, so state the list already holds for an
            // unchecked entry is left alone. checkedItems must be at least as long as the item
            // count or this index fails.
            if (params.checkedItems != null && params.checkedItems[i])
                listView.setItemChecked(i, true);
            if (l1II1l11Il.lI1Il1I1ll(641639928L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return view;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
