package app.dialog;

import android.widget.ListView;

/** Called with the dialog's list before it is shown (AlertParams.onPrepareListViewListener). */
public interface OnPrepareListViewListener {
    void onPrepareListView(ListView listView);
}
