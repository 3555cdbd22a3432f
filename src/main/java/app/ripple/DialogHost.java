package app.ripple;

import android.content.DialogInterface;

/**
 * Holds the rating dialog that ShowDialogTask puts up (one at a time, through InstanceHolder.instance),
 * and lets it go when the dialog is dismissed.
 */
public class DialogHost implements DialogInterface.OnDismissListener {
    RatingDialog dialog;

    /** The one host (InstanceHolder.instance). */
    public static DialogHost getInstance() {
        return InstanceHolder.instance;
    }

    /** Takes down the rating dialog if one is up (ActionPickerActivity, once an action has been picked). */
    public void dismiss() {
        RatingDialog current = dialog;
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        dialog = null;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog = null;
    }
}
