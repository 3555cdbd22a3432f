/*
 * Function object handed to lazy in PreferenceStore's companion. invoke delegates to create, which
 * constructs a PreferenceStore, and checks before and after that call can throw instead. Under
 * SYNCHRONIZED lazy, such a throw leaves the shared instance uncreated so a later access retries.
 */
package app.prefs.store5

import androidx.appcompat.app.IIIIlIll1l
import androidx.core.widget.III1I1lllI
import util.strings.text.StringDecoder
import java.io.InterruptedIOException
import java.security.UnrecoverableEntryException
import time.temporal.internal.IIIIl1lll1

/**
 * Implements () -> PreferenceStore so that it can be passed straight to lazy.
 */
internal object PreferenceStoreInitializer : () -> PreferenceStore {
    override fun invoke(): PreferenceStore {
        if (IIIIl1lll1.I1I1l1IlII(250184886L)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        val store = create()
        if (III1I1lllI.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 500511964L)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        return store
    }

    @Throws(InterruptedIOException::class)
    fun create(): PreferenceStore {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        // Each call builds a new instance, and only the lazy in PreferenceStore keeps a single
        // one.
        return PreferenceStore()
    }
}
