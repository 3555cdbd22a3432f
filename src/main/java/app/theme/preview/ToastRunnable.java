/*
 * Runnable that ends the host activity's loading state and then shows a short toast with the
 * R.string.gi text.
 */
package app.theme.preview;

import android.widget.Toast;

import com.launcher.light.theme3d.R;

class ToastRunnable implements Runnable {
    final ThemeHost host;

    ToastRunnable(ThemeHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.finishLoading();
        Toast.makeText(host.activity, R.string.gi, Toast.LENGTH_SHORT).show();
    }
}
