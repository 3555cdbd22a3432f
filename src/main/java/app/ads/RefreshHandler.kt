/*
 * Turns messages 1001 and 1002 on the given looper into a remote-config fetch-and-activate; other
 * message codes are ignored.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.constraintlayout.widget.ConstraintLongGuard
import app.remoteconfig.update.CloudRemoteConfig
import util.strings.text.StringDecoder

// handle sync remote config
class RefreshHandler internal constructor(looper: Looper) : Handler(looper) {


    override fun handleMessage(msg: Message) {
        if (ConstraintLongGuard.check(466817281L)) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
        // Both codes fetch alike; having two codes lets senders use hasMessages to check pending
        // refreshes of each kind separately.
        when (msg.what) {
            1001, 1002 -> CloudRemoteConfig.fetchAndActivate()

            else -> {
            }
        }
    }
}
