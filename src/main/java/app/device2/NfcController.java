package app.device2;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/** NFC switch of the quick-settings tools: apps cannot switch NFC, they open its settings page. */
public class NfcController {

    private NfcController() {
    }

    public static boolean isEnabled() {
        Context context = LauncherApp.getAppContext();
        NfcAdapter adapter = context == null ? null : NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    public static void toggle() {
        SettingsPages.open(Settings.ACTION_NFC_SETTINGS);
    }
}
