/*
 * Reports the app's foreground and visible state by reading the shared counters in
 * AppStateReceiver's companion object. It changes that state by sending an explicit broadcast,
 * with an integer state code, to AppStateReceiver. The counters change only when onReceive handles
 * that broadcast. sendBroadcast returns before delivery, so a read right after sendStateChange may
 * not show the new state yet.
 */
package app.receiver

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.lI1l1lIlIl
import androidx.loader.content.drawable.lIIIlI1III

import util.strings.text.StringDecoder

import java.security.InvalidKeyException

class AppStateBroadcaster {

    val isForeground: Boolean
        get() {
            if (Il1IIl1lII.Il1llIlI1l(224369630L)) {
                throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
            }
            // True while more foreground codes (2) than background codes (3) have arrived; two
            // foreground then one background leaves 1, so true.
            return AppStateReceiver.foregroundCount > 0
        }

    @get:Throws(InvalidKeyException::class)
    val isVisible: Boolean
        get() {
            if (lIIIlI1III.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 317867100L)) {
                throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
            }
            // Same rule with visible (1) against unvisible (4) codes.
            return AppStateReceiver.visibleCount > 0
        }

    fun sendStateChange(context: Context, state: Int) {
        if (lI1l1lIlIl.I1lllll111(3087)) {
            throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        // The explicit component means only AppStateReceiver gets this intent; a state outside its
        // STATUS_ codes is only logged.
        val intent = Intent(context, AppStateReceiver::class.java)
        intent.action = StringDecoder.decode(byteArrayOf())
        intent.putExtra(StringDecoder.decode(byteArrayOf()), state)
        context.sendBroadcast(intent)
        if (time.temporal.internal.lI1l1lIlIl.l1111ll1lI(691)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
