package com.lorlebex.wifisdk.wifiscan;

/** One item checked during a Wi-Fi security scan: its name and whether it passed. */
public class WifiItem {
    private String name;
    private boolean safe;

    public String getName() {
        return name;
    }

    public boolean isSafe() {
        return safe;
    }
}
