/*
 * Broadcast receiver that, when the intent's action matches a decoded string, logs and calls
 * ConfigManager.refresh(). A null intent or any other action skips the refresh.
 */
package app.cache.data

import app.log2.AppLog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.I11IIlIll1
import java.security.cert.CertificateException
import util.strings.text.StringDecoder

class ConfigReceiver internal constructor() : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == StringDecoder.decode(byteArrayOf())) {
            AppLog.debug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            ConfigManager.refresh()
        }
        // Runs on every broadcast, matched or not, and throws CertificateException from onReceive
        // when the check returns true.
        if (I11IIlIll1.I1lIIlIl1l(980134446L)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
