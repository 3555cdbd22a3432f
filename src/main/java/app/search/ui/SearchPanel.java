package app.search.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The search panel's confirmation before its search history is cleared: OK ({@link DialogClickListener}) clears
 * the history off the main thread ({@link ManagerUpdateTask}); Cancel ({@link DialogClickListener2}) leaves it.
 */
class SearchPanel {

    private final Context context;

    SearchPanel(Context context) {
        this.context = context;
    }

    /** Asks whether to clear the search history. */
    AlertDialog showClearHistoryDialog() {
        return new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, new DialogClickListener2(this))
                .show();
    }

    /** The user confirmed: the history is cleared in the background. */
    void onDialogConfirmed() {
        new Thread(new ManagerUpdateTask(this)).start();
    }
}
