package app.ui.optionbar;

import android.content.DialogInterface;

/** A button of TextSelectionView's popup was pressed: the popup closes and the view is told. */
class DialogClickListener implements DialogInterface.OnClickListener {
    final TextSelectionView owner;

    DialogClickListener(TextSelectionView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            owner.onDialogDismissed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
