/*
 * Builds the pending intents a notification layout attaches to its clickable views by forwarding
 * to NotificationShower. The extras variant passes the constructor's enabled flag along with
 * content and extras. The plain variant builds a broadcast intent with a fixed true last argument
 * and does not use enabled.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import androidx.appcompat.app.lll11IllI1
import androidx.constraintlayout.widget.lII111IIl1
import util.strings.text.StringDecoder

class PendingIntentFactoryImpl internal constructor(private val enabled: Boolean) : PendingIntentFactory {
    override fun createPendingIntentWithExtras(
        context: Context,
        layoutName: String,
        eventKey: String,
        requestCode: Int,
        extraFlags: Int,
        content: String,
        extras: Map<String, String>
    ): PendingIntent {
        // ForecastWidget supplies its variant as eventKey and its mode as requestCode.
        return NotificationShower.buildExtrasIntent(
            context,
            enabled,
            layoutName,
            eventKey,
            requestCode,
            extraFlags,
            content,
            extras
        )
    }

    override fun createPendingIntent(
        context: Context,
        layoutName: String,
        eventKey: String,
        requestCode: Int,
        flags: Int
    ): PendingIntent {
        if (lll11IllI1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 306579913L)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        // The intent is built between two checks, and if the second check throws, the built intent
        // is discarded.
        val intent = NotificationShower.buildBroadcastIntent(context, layoutName, eventKey, requestCode, flags, true)
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 367320459L)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return intent
    }
}
