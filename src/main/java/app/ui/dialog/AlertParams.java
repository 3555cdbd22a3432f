package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/** What an AlertDialogBuilder collects, applied to the CustomAlertDialog it creates. */
class AlertParams {
    final Context context;
    final int themeResId;
    CharSequence message;
    CharSequence positiveText;
    DialogInterface.OnClickListener positiveListener;
    CharSequence negativeText;
    DialogInterface.OnClickListener negativeListener;
    boolean cancelable = true;
    DialogInterface.OnCancelListener onCancelListener;
    DialogInterface.OnDismissListener onDismissListener;
    DialogInterface.OnKeyListener onKeyListener;

    AlertParams(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    void apply(CustomAlertDialog dialog) {
        if (message != null) {
            dialog.setMessage(message);
        }
        if (positiveText != null) {
            dialog.setButton(Dialog.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialog.setButton(Dialog.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
    }
}
