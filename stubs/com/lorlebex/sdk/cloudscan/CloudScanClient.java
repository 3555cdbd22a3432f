// Stand-in for the outside cloud app-scan SDK (com.lorlebex.sdk): not in the decompiled tree and not served.
// It works offline: a scan starts and then fails with the SDK's NO_NETWORK error (code 6); no server is asked.
package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorlebex.sdk.data.Region;

import java.util.List;

public class CloudScanClient {
    public static final int ERROR_NO_NETWORK = 6;

    private final Context context;
    private final Region region;
    private final int connectionTimeout;
    private final int socketTimeout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CloudScanListener running;

    private CloudScanClient(Builder builder) {
        this.context = builder.context;
        this.region = builder.region;
        this.connectionTimeout = builder.connectionTimeout;
        this.socketTimeout = builder.socketTimeout;
    }

    /** Scans the given packages; offline, the listener hears onScanStarted and then onScanError(6, ...). */
    public void startQuickScan(final List<String> packages, final CloudScanListener listener, boolean showProgress) {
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
                listener.onScanError(ERROR_NO_NETWORK, "NO_NETWORK");
            }
        });
    }

    public void cancelScan() {
        CloudScanListener listener = running;
        running = null;
        if (listener != null) {
            listener.onScanCanceled();
        }
    }

    public static class Builder {
        private final Context context;
        private Region region = Region.INTL;
        private int connectionTimeout;
        private int socketTimeout;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        public Builder setConnectionTimeout(int timeoutMs) {
            this.connectionTimeout = timeoutMs;
            return this;
        }

        public Builder setSocketTimeout(int timeoutMs) {
            this.socketTimeout = timeoutMs;
            return this;
        }

        public CloudScanClient build() {
            return new CloudScanClient(this);
        }
    }
}
