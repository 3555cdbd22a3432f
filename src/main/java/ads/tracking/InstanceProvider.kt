/*
 * Hands out one shared ResourceUsageMonitor and creates it lazily on the first getInstance call.
 * getInstance is synchronized and delegates to loadInstance, which checks the monitor's static
 * shared slot and fills it only when it is empty. The lock is the provider instance itself, so
 * only calls made through the same provider are serialized against each other.
 */
package ads.tracking

import androidx.appcompat.app.lII1ll1lIl
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.Il1llII1ll

import java.io.UTFDataFormatException
import java.util.concurrent.TimeoutException

import kotlin.jvm.internal.DefaultConstructorMarker

import util.strings.text.StringDecoder

/** The shared-instance provider of [ResourceUsageMonitor]. */
internal typealias ProviderInstance = ResourceUsageMonitor

class InstanceProvider private constructor() {

    // Public constructor; the marker argument is not used.
    constructor(marker: DefaultConstructorMarker?) : this()

    // Creates the shared ProviderInstance on first use.
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun loadInstance(): ProviderInstance? {
        if (I11I1I1lI1.Il1llIlI1l(403136096L)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
        // Check-then-set: a monitor is built, with a null argument, only when getSharedInstance
        // returns null, so later calls reuse the stored one.
        if (ProviderInstance.getSharedInstance() == null) {
            ProviderInstance.setSharedInstance(ProviderInstance(null))
        }
        // The value is re-read from the shared slot rather than taken from the local construction,
        // so the returned value is whatever the slot holds after the set.
        val instance = ProviderInstance.getSharedInstance()
        if (Il1llII1ll.IlIIllIlIl(164392533L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        return instance
    }

    @Synchronized
    fun getInstance(): ProviderInstance {
        if (lI1l1lIlIl.lIlIIlll11(525918663L)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
        // !! turns a null from loadInstance into NullPointerException, so a caller receives either
        // a non-null monitor or an exception.
        val instance = loadInstance()!!
        if (lII1ll1lIl.I11IllI11l(8149)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        return instance
    }
}
