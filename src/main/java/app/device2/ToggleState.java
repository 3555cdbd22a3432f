package app.device2;

/** What the quick-toggle notification shows: its switches' states and the Wi-Fi name. */
class ToggleState {
    boolean enabled;
    boolean checked;
    boolean screenOn;
    boolean idle;
    boolean wifiConnected;
    String ssid;
    boolean bluetoothOn;
}
