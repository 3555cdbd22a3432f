/*
 * Supplies the lazy initializer for NewsCache as a Function0, so the instance is created only on
 * first access.
 */
package news.cache

import androidx.appcompat.app.lI1l1lIlIl
import androidx.arch.core.internal.IIllII1Il1
import java.security.ProviderException
import java.security.cert.CertificateNotYetValidException
import util.strings.text.StringDecoder

internal object NewsCacheFactory: Function0<NewsCache> {
    override fun invoke(): NewsCache {
        if (IIllII1Il1.lIIllII1l1(215265412L)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
        return create()
    }

    /**
     * Returns a fresh NewsCache on each call; there is one shared instance only because the lazy
     * wrapper calls this once.
     */
    private fun create(): NewsCache {
        if (lI1l1lIlIl.l11lI1l111(2562)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
        return NewsCache()
    }
}
