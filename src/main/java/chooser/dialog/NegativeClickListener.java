package chooser.dialog;

import android.view.View;

/** The chooser's other button: the user chose not to pick now. */
class NegativeClickListener implements View.OnClickListener {
    final ChooserDialogFragment dialog;

    NegativeClickListener(ChooserDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.resultCode = dialog.modeTwo;
        dialog.dismissAllowingStateLoss();
    }
}
