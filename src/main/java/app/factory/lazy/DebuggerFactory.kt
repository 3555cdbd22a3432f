/*
 * Creates a SessionSettings for the owning PurchaseConfigManager, but returns null instead when
 * the l1l1l11III.IlI1lIllIl check returns true; that path also writes a debug log entry, so
 * callers must handle null.
 */
package app.factory.lazy

import android.util.Log
import app.config.timeouts.SessionSettings
import time.temporal.internal.l1l1l11III
import util.strings.text.StringDecoder

internal class DebuggerFactory(private val owner: PurchaseConfigManager) : () -> SessionSettings? {
    override fun invoke(): SessionSettings? {
        var settings: SessionSettings? = SessionSettings(owner)
        if (l1l1l11III.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 276456066L)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            settings = null
        }
        return settings
    }
}
