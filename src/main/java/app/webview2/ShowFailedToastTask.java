/*
 * Runnable that shows the short submit-failure toast, string avq, centred on screen using the
 * context of the JsBridge it was given.
 */
package app.webview2;

import android.view.Gravity;
import android.widget.Toast;

import com.launcher.light.theme3d.R;

class ShowFailedToastTask implements Runnable {
    final JsBridge bridge;

    ShowFailedToastTask(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(bridge.context, R.string.avq, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
