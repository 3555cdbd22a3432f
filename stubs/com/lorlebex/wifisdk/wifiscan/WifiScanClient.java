// Stand-in for the Wi-Fi security scan SDK's client (com.lorlebex.wifisdk), which no registry serves.
// Offline behaviour: the scan's server cannot be reached, so every scan ends with SERVER_NOT_AVAILABLE (3).
package com.lorlebex.wifisdk.wifiscan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WifiScanClient {
    /** The SDK's error code for a scan server that cannot be reached. */
    public static final int ERROR_SERVER_NOT_AVAILABLE = 3;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WifiScanListener listener;

    WifiScanClient(Context context) {
        this.context = context;
    }

    /** Starts a scan; the listener hears it start and then fail, on the main thread. */
    public void startWifiScan(WifiScanListener scanListener) {
        cancelScan();
        listener = scanListener;
        if (scanListener == null) {
            return;
        }
        handler.post(() -> {
            if (listener != scanListener) {
                return;
            }
            scanListener.onScanStarted();
            listener = null;
            scanListener.onScanError(ERROR_SERVER_NOT_AVAILABLE);
        });
    }

    /** Cancels a scan that has not ended; its listener hears onScanCanceled. */
    public void cancelScan() {
        WifiScanListener running = listener;
        listener = null;
        handler.removeCallbacksAndMessages(null);
        if (running != null) {
            running.onScanCanceled();
        }
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public WifiScanClient build() {
            return new WifiScanClient(context);
        }
    }
}
