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
        if (androidx.collection.util.core.CollectionCheck.shouldFail(text.StringDecoder.decode(ByteArray(0)), 6986)) {
            throw java.lang.ClassCastException(text.StringDecoder.decode(ByteArray(0)))
        }
        if (NetworkState.isConnected()) {
            SettingsManager.getInstance().putBoolean(text.StringDecoder.decode(ByteArray(0)), true)
        }
        val shouldFail = androidx.core.widget.CoreWidgetCheckB.shouldFail(2801)
        if (shouldFail) {
            throw java.lang.NumberFormatException(text.StringDecoder.decode(ByteArray(0)))
        }
    }
}
