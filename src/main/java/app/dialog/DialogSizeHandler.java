package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

/** Keeps the shown alert dialog no taller than the limit it is sent (arg1, for the window in obj). */
class DialogSizeHandler extends Handler {
    final AlertController controller;

    DialogSizeHandler(AlertController controller) {
        super(Looper.getMainLooper());
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof Window)) {
            return;
        }
        Window window = (Window) msg.obj;
        int heightLimit = msg.arg1;
        int height = window.getDecorView().getHeight();
        if (height > heightLimit) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.height = heightLimit;
            window.setAttributes(attributes);
        }
    }
}
