// Stand-in for the client of the outside Wi-Fi security-scan SDK (com.lorlebex.wifisdk): its listener and result
// classes are in the tree, the client is not, and the SDK is not served. It works offline: a scan starts and then
// fails with the SDK's NO_NETWORK error (code 6); no server is asked.
package com.lorlebex.wifisdk.wifiscan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WifiScanClient {
    public static final int ERROR_NO_NETWORK = 6;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WifiScanListener running;

    private WifiScanClient(Builder builder) {
        this.context = builder.context;
    }

    public void startWifiScan(final WifiScanListener listener) {
        if (listener == null) {
            return;
        }
        running = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (running != listener) {
                    return;
                }
                listener.onScanStarted();
                running = null;
                listener.onScanError(ERROR_NO_NETWORK);
            }
        });
    }

    public void cancelScan() {
        WifiScanListener listener = running;
        running = null;
        if (listener != null) {
            listener.onScanCanceled();
        }
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public WifiScanClient build() {
            return new WifiScanClient(this);
        }
    }
}
