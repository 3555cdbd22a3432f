/*
 * Adds PendingIntent.FLAG_IMMUTABLE on Android 12 (API 31, VERSION_CODES.S) and above.
 */
package app.receiver

import android.app.PendingIntent
import android.os.Build

import androidx.core.graphics.sqlite.lI1l1lIlIl

import util.strings.text.StringDecoder

object PendingIntentFlags {

    fun withImmutableFlag(flags: Int): Int {
        if (lI1l1lIlIl.lllll11l11(1687070499L)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags or PendingIntent.FLAG_IMMUTABLE
        } else {
            // Older releases get the flags unchanged, so 0 stays 0.
            flags
        }
    }
}
