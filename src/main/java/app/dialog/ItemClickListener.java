package app.dialog;

import android.view.View;
import android.widget.AdapterView;

/** A tap on a plain or single-choice row: tells the caller's listener, and closes the dialog unless it is single-choice. */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final AlertParams params;
    final AlertController controller;

    ItemClickListener(AlertParams params, AlertController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onItemClickListener.onClick(AlertController.getDialog(controller), position);
        if (!params.isSingleChoice) {
            AlertController.getDialog(controller).dismiss();
        }
    }
}
