/*
 * Contract for building the PendingIntents that NotificationRemoteViews attaches to its clickable
 * views. One form takes a type, name, id and extra id. The other also takes an extra key and a
 * string map.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import java.io.UTFDataFormatException
import java.net.PortUnreachableException
import java.security.DigestException
import java.security.SignatureException
import java.security.cert.CertStoreException

interface PendingIntentFactory {
    @Throws(UTFDataFormatException::class, PortUnreachableException::class, CertStoreException::class)
    fun createPendingIntent(context: Context, type: String, name: String, id: Int, extraId: Int): PendingIntent

    @Throws(DigestException::class, SignatureException::class)
    fun createPendingIntentWithExtras(context: Context, type: String, name: String, id: Int, extraId: Int, extraKey: String, extras: Map<String, String>): PendingIntent
}
