/*
 * Creates a single AppDatabase on first request and keeps it in AppDatabase.instance, returning
 * that instance afterwards. Double-checked locking on the locator stops concurrent first callers
 * from each building one.
 */
package app.actions

import android.content.Context
import androidx.arch.core.internal.IIllII1Il1
import util.strings.text.StringDecoder
import java.security.KeyManagementException
import time.temporal.internal.lI1l1lIlIl

class ServiceLocator private constructor() {
    @Throws(ClassNotFoundException::class, KeyManagementException::class)
    fun getInstance(applicationContext: Context): AppDatabase {
        if (lI1l1lIlIl.lllII11ll1(9878)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        var instance = AppDatabase.instance
        // The unlocked read skips the lock once an instance exists.
        if (instance == null) {
            synchronized(this@ServiceLocator) {
                // Re-read under the lock, because another thread may have created the instance
                // while this one waited.
                instance = AppDatabase.instance
                if (instance == null) {
                    // Only the first caller's context is used; later calls ignore their argument.
                    instance = AppDatabase(applicationContext)
                    AppDatabase.instance = instance
                }
            }
        }
        if (IIllII1Il1.lIIllII1l1(185302641L)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        return instance!!
    }
}
