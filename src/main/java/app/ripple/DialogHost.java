package app.ripple;

import android.content.DialogInterface;

/**
 * Holds the rating dialog that ShowDialogTask puts up (one at a time, through InstanceHolder.instance),
 * and lets it go when the dialog is dismissed.
 */
class DialogHost implements DialogInterface.OnDismissListener {
    RatingDialog dialog;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog = null;
    }
}
