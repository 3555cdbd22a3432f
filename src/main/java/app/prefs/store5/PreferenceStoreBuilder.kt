/*
 * Mutable holder for preference settings: two stores of different types, an application, file and
 * prefs names, a key alias, a serializer, a key provider, and public tracker and security checker
 * properties. Setters only assign fields. Only store, fallbackStore, keyProvider and serializer
 * have getters here, so enabled, application, fileName, prefsName and keyAlias are written but
 * never read within this class. Some setters assign before their check and others after, so
 * whether a thrown exception leaves the field changed depends on the method.
 */
package app.prefs.store5

import android.app.Application
import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.l1lIl1IIII
import androidx.appcompat.app.lll1I1lIlI
import androidx.arch.core.internal.l11IIl1l11
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.IIIl1I11Il
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.lII111IIl1
import app.data.model.AnalyticsTracker
import app.data.model.DeviceSecurityChecker
import app.data.model.ErrorTrackingService
import app.data.model.NetworkRequestLogger
import app.data.model.PreferenceStore2
import util.strings.text.StringDecoder
import java.io.InterruptedIOException
import java.io.InvalidClassException
import java.net.PortUnreachableException
import java.security.KeyManagementException
import java.security.ProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

class PreferenceStoreBuilder {
    /**
     * Starts false and is written only by setEnabled. Nothing in this class reads it.
     */
    private var enabled: Boolean = false
    private var store: PreferenceStore2? = null
    /**
     * Holds app.data.model.PreferenceStore, a different type from the PreferenceStore2 in store.
     */
    private var fallbackStore: app.data.model.PreferenceStore? = null
    private var application: Application? = null
    private var fileName: String? = null
    private var prefsName: String? = null
    private var keyAlias: String? = null
    private var serializer: NetworkRequestLogger? = null
    private var keyProvider: ErrorTrackingService? = null
    /**
     * Public properties assigned directly, with no check around the assignment, unlike the private
     * fields.
     */
    var tracker: AnalyticsTracker? = null
    var securityChecker: DeviceSecurityChecker? = null

    fun setStore(value: PreferenceStore2?) {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 1843)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        // Assigned only after the check passes, so an UnsupportedOperationException leaves the
        // previous store in place.
        this.store = value
    }

    @Throws(CertificateException::class)
    fun setFallbackStore(value: app.data.model.PreferenceStore?) {
        // Assigned before the check, so the field has already changed when a CertificateException
        // is thrown.
        this.fallbackStore = value
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(InterruptedIOException::class)
    fun getStore(): PreferenceStore2? {
        if (lI1l1lIlIl.l1lIlIIl1I(319829599L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        // The value is read between two checks. Either check can throw, and then the caller gets
        // no result.
        val result = store
        if (IIIIlIll1l.I1lIIlIl1l(2481)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    fun setEnabled(value: Boolean) {
        // No check surrounds this assignment, so it always completes.
        this.enabled = value
    }

    fun getFallbackStore(): app.data.model.PreferenceStore? {
        if (androidx.loader.content.drawable.lI1l1lIlIl.l1IllII11I(5945)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
        // Same pattern as getStore: a check before and after the read, each able to throw.
        val result = fallbackStore
        if (androidx.constraintlayout.widget.lI1l1lIlIl.lllII11ll1(5737)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    fun getKeyProvider(): ErrorTrackingService? {
        if (I11I1I1lI1.IlIll1III1(206289717L)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        // Read between two checks, each of which can throw instead of returning the value.
        val result = keyProvider
        if (androidx.loader.content.drawable.lI1l1lIlIl.l1IllII11I(4059)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    @Throws(UnrecoverableEntryException::class)
    fun setKeyProvider(value: ErrorTrackingService?) {
        // Set before the check, so an UnrecoverableEntryException is thrown after keyProvider has
        // already changed.
        this.keyProvider = value
        if (l1lIl1IIII.IlIIllIlIl(8142)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setSerializer(value: NetworkRequestLogger?) {
        serializer = value
    }

    fun getSerializer(): NetworkRequestLogger? {
        // The field is read before the check, so an exception here discards an already-read value.
        val result = serializer
        if (lII111IIl1.lIIllII1l1(347739704L)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    fun setFileName(value: String?) {
        fileName = value
    }

    fun setPrefsName(value: String?) {
        prefsName = value
        // prefsName is already updated by the time a ProviderException can be thrown.
        if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(byteArrayOf()), 9130)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setKeyAlias(value: String?) {
        keyAlias = value
    }

    @Throws(IllegalAccessException::class, KeyManagementException::class)
    fun setApplication(value: Application?) {
        if (l11IIl1l11.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 171934947L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        // Sits between two checks. A KeyManagementException leaves application unchanged, while an
        // IllegalAccessException is thrown after it has already been set.
        application = value
        if (I1I11II1lI.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 529555503L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
    }

}
