/*
 * Finishes the PromoActivity passed to the constructor when a broadcast with the expected action
 * arrives, unless the guard check throws InvalidKeyException first.
 */
package app.launch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.III111llIl_2
import java.security.InvalidKeyException
import util.strings.text.StringDecoder

class CloseReceiver internal constructor(private val activity: PromoActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8765)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        // A null intent yields a null action, so the comparison fails and the activity stays open.
        if (intent?.action == StringDecoder.decode(byteArrayOf())) {
            activity.finish()
        }
    }
}
