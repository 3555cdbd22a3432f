package app.network.state;

import app.tracking.receiver.ErrorHandler;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import lombok.SneakyThrows;

/**
 * Location (GPS) state, read when the settings observer sees a change: reports 2 through reportTimeout() when the
 * GPS provider is on, else 0 (the same scale as WifiStateReceiver).
 */
public class RewardedHandler extends ErrorHandler {

    @Override
    @SneakyThrows
    public void handleIntent(Intent intent) {
        LocationManager manager = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        reportTimeout(enabled ? 2 : 0);
    }
}
