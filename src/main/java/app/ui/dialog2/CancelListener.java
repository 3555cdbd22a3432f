/*
 * Records a dialog cancel on the owning SwipeOverlayLayout by marking it finished and clearing its
 * actionTriggered flag.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

    final SwipeOverlayLayout owner;

    CancelListener(SwipeOverlayLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.finished = true;
        owner.actionTriggered = false;
    }
}
