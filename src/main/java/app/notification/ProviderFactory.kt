/*
 * Creates a Notifier for a key: when the key equals one decoded string it returns a
 * SceneNotifyChecker bound to the given context, and for any other key it returns null. A static
 * check can throw ProviderException before the key is compared.
 */
package app.notification

import android.content.Context
import androidx.collection.util.core.lII11l1Il1
import java.security.ProviderException
import util.strings.text.StringDecoder

object ProviderFactory {
    fun createProvider(context: Context, providerKey: String): Notifier? {
        if (lII11l1Il1.IlIll11lI1(174179351L)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
        if (providerKey == StringDecoder.decode(byteArrayOf())) {
            return SceneNotifyChecker(context)
        }
        return null
    }
}
