package app.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Hears the location providers being switched on or off and, a moment later (once the provider is up), has
 * {@link LocationTracker3} ask for a fresh location.
 */
public class QuickReceiver extends BroadcastReceiver {

    private static final long DELAY_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        LocationTracker3.getInstance().init(context.getApplicationContext());
        handler.postDelayed(new DeferredInitTask(this), DELAY_MS);
    }

    /** Asks the tracker for a location update. */
    void requestUpdates() {
        try {
            LocationTracker3.getInstance().requestLocation();
        } catch (Exception e) {
            // no provider can give a location now
        }
    }
}
