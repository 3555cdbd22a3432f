/*
 * AdMonitor handles every broadcast it receives the same way, without checking the intent. On each
 * one it asks DeviceInfo2 whether the network is connected and, if it is, stores a boolean as true
 * in SettingsManager.
 */
package app.ads.loader2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.settings.prefs.SettingsManager

/**
 * Stores a boolean setting when [NetworkState] reports a connection.
 */
class AdMonitor : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (androidx.collection.util.core.CollectionCheck.shouldFail(util.strings.text.StringDecoder.decode(ByteArray(0)), 6986)) {
            throw java.lang.ClassCastException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
        // Only ever writes true; a disconnected state leaves the stored value as it was instead of
        // writing false.
        if (com.sys.launcher.utils.DeviceInfo2.isNetworkConnected()) {
            SettingsManager.getInstance().putBoolean(util.strings.text.StringDecoder.decode(ByteArray(0)), true)
        }
        val shouldFail = androidx.core.widget.CoreWidgetCheckB.shouldFail(2801)
        if (shouldFail) {
            throw java.lang.NumberFormatException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
    }
}
