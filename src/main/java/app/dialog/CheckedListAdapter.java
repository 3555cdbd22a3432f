package app.dialog;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import generated.res.ids.LayoutIds;
import generated.res.ids.ViewIds;

/** Multi-choice rows from a cursor: label from params.labelColumn, checked from params.checkedColumn. */
class CheckedListAdapter extends CursorAdapter {
    final AlertParams params;
    final CheckableList listView;
    private final int labelIndex;
    private final int checkedIndex;

    CheckedListAdapter(AlertParams params, Context context, Cursor cursor, boolean autoRequery, CheckableList listView) {
        super(context, cursor, autoRequery);
        this.params = params;
        this.listView = listView;
        this.labelIndex = cursor.getColumnIndexOrThrow(params.labelColumn);
        this.checkedIndex = cursor.getColumnIndexOrThrow(params.checkedColumn);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CheckedTextView text = view.findViewById(ViewIds.text1);
        text.setText(cursor.getString(labelIndex));
        listView.setItemChecked(cursor.getPosition(), cursor.getInt(checkedIndex) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return params.layoutInflater.inflate(LayoutIds.nc_select_dialog_multichoice, parent, false);
    }
}
