package app.ui.dialog2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/** WebProgressView's handler: when the page-load timeout (message 1) fires, the progress view is hidden. */
class ViewOwner extends Handler {
    final View view;

    ViewOwner(View view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            post(new HideViewRunnable(this));
        }
    }
}
