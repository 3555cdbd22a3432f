/*
 * Abstract callback set for a Wi-Fi scan. A concrete subclass must handle every event: start,
 * ready message, progress as current out of total with an item, interrupt, cancel, finish with a
 * result, and an integer error code.
 */
package com.lorlebex.wifisdk.wifiscan;

public abstract class WifiScanListener {
    public WifiScanListener() {
    }

    public abstract void onScanStarted();

    public abstract void onScanReady(String message);

    public abstract void onScanProgress(int current, int total, WifiItem item);

    public abstract void onScanInterrupt() throws CloneNotSupportedException;

    public abstract void onScanCanceled();

    public abstract void onScanFinished(WifiScanResult result);

    public abstract void onScanError(int errorCode);
}
