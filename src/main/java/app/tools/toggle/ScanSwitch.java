package app.tools.toggle;

import app.device2.WifiController;

/** Wi-Fi tool of the news bar's tool grid (app.launcher.news.NewsBarView), over app.device2.WifiController. */
public final class ScanSwitch {

    private ScanSwitch() {
    }

    public static boolean isEnabled() {
        return WifiController.isWifiEnabled();
    }

    /** Switches Wi-Fi over; true when the state was changed here (else the system's Wi-Fi panel opened). */
    public static boolean toggle() {
        return WifiController.toggleWifi();
    }
}
