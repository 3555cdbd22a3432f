package com.lorlebex.wifisdk.wifiscan;

import java.util.ArrayList;
import java.util.List;

/** The outcome of a Wi-Fi security scan: the network scanned and its checked items. */
public class WifiScanResult {
    private String ssid;
    private final List<WifiItem> wifiItemList = new ArrayList<>();

    public String getSsid() {
        return ssid;
    }

    public List<WifiItem> getWifiItemList() {
        return wifiItemList;
    }
}
