package com.lorlebex.wifisdk.wifiscan;

/** One item checked during a Wi-Fi security scan. */
public class WifiItem {
}
