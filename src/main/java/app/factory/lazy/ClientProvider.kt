package app.factory.lazy

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient

/**
 * Holds the Play Install Referrer client of the app. [start] makes it and connects it with a [ReferrerReceiver];
 * the receiver reads it back with [get] to end or restart the connection.
 */
object ClientProvider {

    @Volatile
    private var client: InstallReferrerClient? = null

    @JvmStatic
    fun get(): InstallReferrerClient? = client

    /** Connects to the Play Store's install-referrer service; [clickTimestamp] is passed to the receiver. */
    @JvmStatic
    fun start(context: Context, clickTimestamp: Long = System.currentTimeMillis()) {
        val referrerClient = InstallReferrerClient.newBuilder(context.applicationContext).build()
        client = referrerClient
        referrerClient.startConnection(ReferrerReceiver(clickTimestamp))
    }
}
