/*
 * Turns a request key into a NotificationResult. For the matching key it asks ProviderFactory for
 * a notifier and, when that is a SceneNotifyChecker, returns the result of checkAndShow. Any other
 * key, and any other or null notifier, falls through to NotificationResult.Companion.default.
 */
package app.notification

import android.content.Context
import androidx.core.graphics.sqlite.llIll1I1I1
import java.io.IOException
import java.security.GeneralSecurityException
import java.text.ParseException
import java.util.concurrent.BrokenBarrierException
import java.util.concurrent.TimeoutException
import util.strings.text.StringDecoder

object ProviderResolver {
    @Throws(
        IOException::class,
        CloneNotSupportedException::class,
        ReflectiveOperationException::class,
        GeneralSecurityException::class,
        ParseException::class,
        BrokenBarrierException::class,
        TimeoutException::class
    )
    fun resolveProvider(context: Context, requestKey: String): NotificationResult {
        if (requestKey == StringDecoder.decode(byteArrayOf())) {
            val notifier = ProviderFactory.createProvider(context, requestKey)

            // The type check also rejects a null from the factory, so a key the factory does not
            // accept gives the default result instead of a crash.
            if (notifier is SceneNotifyChecker) {
                val result = notifier.checkAndShow()
                // This check runs after checkAndShow, so if ExceptionInInitializerError is thrown
                // the check-and-show step has already run.
                if (llIll1I1I1.IlIll1III1(218931212L)) {
                    throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
                }
                return result
            }
        }

        return NotificationResult.Companion.default
    }
}
