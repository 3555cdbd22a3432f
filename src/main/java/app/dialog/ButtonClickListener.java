package app.dialog;

import android.os.Message;
import android.view.View;

/** The alert dialog's three buttons: sends the pressed button's message, then dismisses the dialog if it should. */
class ButtonClickListener implements View.OnClickListener {
    final AlertController controller;

    ButtonClickListener(AlertController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        Message message = null;
        if (view == AlertController.getButtonPositive(controller) && AlertController.getButtonPositiveMessage(controller) != null) {
            message = Message.obtain(AlertController.getButtonPositiveMessage(controller));
        } else if (view == AlertController.getButtonNegative(controller) && AlertController.getButtonNegativeMessage(controller) != null) {
            message = Message.obtain(AlertController.getButtonNegativeMessage(controller));
        } else if (view == controller.buttonNeutral && controller.buttonNeutralMessage != null) {
            message = Message.obtain(controller.buttonNeutralMessage);
        }
        if (message != null) {
            message.sendToTarget();
        }
        if (AlertController.isAutoDismiss(controller)) {
            AlertController.getHandler(controller)
                    .obtainMessage(DialogHandler2.MSG_DISMISS_DIALOG, AlertController.getDialog(controller))
                    .sendToTarget();
        }
    }
}
