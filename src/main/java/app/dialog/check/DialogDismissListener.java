package app.dialog.check;

import android.content.DialogInterface;

/** When the cleanup promo dialog (shown by DialogShowTask) closes, its check task lets go of it. */
class DialogDismissListener implements DialogInterface.OnDismissListener {
    final DialogShowTask owner;

    DialogDismissListener(DialogShowTask owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.host.dialog == dialog) {
            owner.host.dialog = null;
        }
    }
}
