/*
 * Supplies an ExpiryConfig bound to the owning ServiceLocator as an untyped zero-argument factory.
 */
package app.factory.lazy

import androidx.core.widget.IIl11lI111
import app.config.timeouts.ExpiryConfig
import util.strings.text.StringDecoder

internal class IndexLambda(private val owner: ServiceLocator) : () -> Any {

    fun createIndexHandle(): ExpiryConfig {
        return ExpiryConfig(owner)
    }

    override fun invoke(): Any {
        val result = createIndexHandle()
        // This runs after the ExpiryConfig is built, so a true result throws
        // ArrayIndexOutOfBoundsException and the object is dropped.
        if (IIl11lI111.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
}
