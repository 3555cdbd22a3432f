package com.lorlebex.wifisdk.wifiscan;

/** The outcome of a Wi-Fi security scan. */
public class WifiScanResult {
}
