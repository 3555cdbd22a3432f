package app.scan.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.king.launcher.LauncherApp;
import com.lorlebex.sdk.cloudscan.CloudScanClient;
import com.lorlebex.sdk.cloudscan.CloudScanListener;
import com.lorlebex.sdk.data.AppInfo;
import com.lorlebex.sdk.data.Region;

import java.util.ArrayList;
import java.util.List;

/** Sends the given samples to the cloud scan in the background and logs the outcome. */
public class ScanTask extends Thread {
    private static final String TAG = "ScanTask";

    private final List<ScanItem> items;

    public ScanTask(List<ScanItem> items) {
        super("ScanTask");
        this.items = items == null ? new ArrayList<ScanItem>() : items;
    }

    @Override
    public void run() {
        final List<String> samples = new ArrayList<>();
        for (ScanItem item : items) {
            if (item != null && item.value != null && !item.value.isEmpty()) {
                samples.add(item.value);
            }
        }
        final Context context = LauncherApp.getAppContext();
        if (samples.isEmpty() || context == null) {
            return;
        }
        // the scan client calls back on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CloudScanClient client = new CloudScanClient.Builder(context)
                        .setRegion(Region.INTL)
                        .setConnectionTimeout(30000)
                        .setSocketTimeout(30000)
                        .build();
                client.startQuickScan(samples, new LogListener(), false);
            }
        });
    }

    private static final class LogListener extends CloudScanListener {
        @Override
        public void onScanStarted() {
            Log.d(TAG, "scan started");
        }

        @Override
        public void onScanProgress(int currentCount, int totalCount, AppInfo appInfo) {
        }

        @Override
        public void onScanError(int errorCode, String message) {
            Log.w(TAG, "scan failed: " + errorCode + " " + message);
        }

        @Override
        public void onScanCanceled() {
            Log.d(TAG, "scan canceled");
        }

        @Override
        public void onScanInterrupt() {
            Log.d(TAG, "scan interrupted");
        }

        @Override
        public void onScanFinished(List<AppInfo> results) {
            Log.d(TAG, "scan finished: " + (results == null ? 0 : results.size()));
        }
    }
}
