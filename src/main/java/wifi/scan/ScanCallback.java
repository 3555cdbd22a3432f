package wifi.scan;

/** Told when the Wi-Fi security scan's ticker (WifiScanController.startTicker) has shown every step. */
public interface ScanCallback {
    void onFinish();
}
