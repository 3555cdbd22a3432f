package app.ui.dialog2;

import android.content.DialogInterface;

/** The confirm dialog of SwipeOverlayLayout was declined: the swipe is over, nothing happens. */
class NegativeClickListener implements DialogInterface.OnClickListener {
    final SwipeOverlayLayout owner;

    NegativeClickListener(SwipeOverlayLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.finished = true;
        owner.actionTriggered = false;
        dialog.dismiss();
    }
}
