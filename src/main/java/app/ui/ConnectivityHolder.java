package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A network switch row: shortly after a change it shows the real connectivity and refreshes the launcher.
 */
class ConnectivityHolder {
    final Activity activity;
    final CheckableItemView toggle;
    private final Handler handler = new Handler(Looper.getMainLooper());

    ConnectivityHolder(Activity activity, CheckableItemView toggle) {
        this.activity = activity;
        this.toggle = toggle;
    }

    void refreshLater(long delayMillis) {
        handler.postDelayed(new DelayedRunnable(this), delayMillis);
    }
}
