/*
 * Listens for the outcome of an InstallReferrerClient connection. On a successful setup, it hands
 * an analytics event carrying the click timestamp to BackgroundExecutor and then closes the client
 * from ClientProvider. On disconnection, it asks that same client to connect again with this
 * listener. Both paths need ClientProvider.get() to return a client, or they throw
 * UninitializedPropertyAccessException.
 */
package app.factory.lazy

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.Illl1llIIl
import androidx.constraintlayout.widget.l1II111l1I
import app.executor.BackgroundExecutor
import app.settings.prefs.AnalyticsTracker
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.io.InterruptedIOException
import java.io.UnsupportedEncodingException
import java.security.cert.CertificateExpiredException
import util.strings.text.StringDecoder

/**
 * clickTimestamp is fixed at construction and passed unchanged to the tracked event. The
 * constructor is internal, so only code in this module can create a listener.
 */
class ReferrerReceiver internal constructor(private val clickTimestamp: Long) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (Illl1llIIl.I1lIIlIl1l(1993)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        // Only response code 0, the library's OK result, leads to tracking and closing the
        // connection; any other code skips straight to the final guard.
        if (responseCode == 0) {
            // Connection established
            BackgroundExecutor.getInstance().execute2 {
                trackReferrerClick(clickTimestamp)
            }
            // A missing client raises UninitializedPropertyAccessException, the same exception
            // type Kotlin uses when an unset lateinit property is read.
            val client: InstallReferrerClient = ClientProvider.get()
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property " + StringDecoder.decode(byteArrayOf()) + " has not been initialized")
            client.endConnection()
        }
        if (III1llI11I.I1lIIlIl1l(9363)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 190740914L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        val client: InstallReferrerClient = ClientProvider.get()
            ?: throw UninitializedPropertyAccessException(
                "lateinit property " + StringDecoder.decode(byteArrayOf()) + " has not been initialized")
        // Reconnects with this same listener, so a later successful setup runs
        // onInstallReferrerSetupFinished again with the original timestamp.
        client.startConnection(this)
    }

    companion object {
        /**
         * Sends one event to AnalyticsTracker with the given timestamp, then runs a guard that may
         * throw SecurityException after the event has already been sent.
         */
        private fun trackReferrerClick(timestamp: Long) {
            AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(byteArrayOf()), timestamp)
            if (I11IIlIll1.I1lIIlIl1l(1194912891L)) {
                throw SecurityException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
