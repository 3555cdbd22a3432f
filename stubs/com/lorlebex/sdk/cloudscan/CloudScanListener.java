// Stand-in for the outside cloud app-scan SDK (com.lorlebex.sdk): not in the decompiled tree and not served.
package com.lorlebex.sdk.cloudscan;

import com.lorlebex.sdk.data.AppInfo;

import java.util.List;

/** Callbacks of one scan, on the main thread. Error codes as the SDK's: 6 = no network. */
public abstract class CloudScanListener {
    public abstract void onScanStarted();

    public abstract void onScanProgress(int currentCount, int totalCount, AppInfo appInfo);

    public abstract void onScanError(int errorCode, String message);

    public abstract void onScanCanceled();

    public abstract void onScanInterrupt();

    public abstract void onScanFinished(List<AppInfo> results);
}
