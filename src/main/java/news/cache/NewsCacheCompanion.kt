/*
 * Exposes the shared NewsCache by reading the lazy value in NewsCache's companion, so the first
 * call builds the instance; a guard call beforehand may throw CRLException.
 */
package news.cache

import androidx.loader.content.drawable.lll11IIIlI
import java.io.InvalidClassException
import java.security.cert.CRLException
import util.strings.text.StringDecoder

class NewsCacheCompanion internal constructor() {
    @Throws(InvalidClassException::class, CRLException::class)
    fun getInstance(): NewsCache {
        if (lll11IIIlI.IlIIllIlIl(274688334L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        return NewsCache.lazyInstance.value
    }
}
