package chooser.dialog;

import android.view.View;

/** The chooser's confirm button: the selected app is the answer. */
class PositiveClickListener implements View.OnClickListener {
    final ChooserDialogFragment dialog;

    PositiveClickListener(ChooserDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.resultCode = dialog.modeOne;
        dialog.dismissAllowingStateLoss();
    }
}
