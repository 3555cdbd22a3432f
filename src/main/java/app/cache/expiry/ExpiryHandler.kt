/*
 * Implements ItemProvider by resolving a fixed key through TextResolver in each accessor. primary,
 * secondary, tertiary and quaternary each resolve their own key. All of them except primary first
 * run a check that throws instead of resolving when it returns true. init does no setup with its
 * context and only runs two such checks. Java callers must handle the declared checked exceptions
 * on tertiary, quaternary and init.
 */
package app.cache.expiry

import android.content.Context
import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.lll11IllI1
import androidx.collection.util.core.lIlIllIllI
import androidx.core.widget.III1I1lllI
import androidx.loader.content.drawable.l111IlI11l
import app.loader.TextResolver
import app.model.item.CategoryItem
import app.provider.ItemProvider
import util.strings.text.StringDecoder
import java.net.UnknownHostException
import java.security.InvalidParameterException
import java.security.KeyManagementException
import java.security.cert.CertPathValidatorException

class ExpiryHandler : ItemProvider {

    override fun primary(): Any {
        val item: CategoryItem = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
        return item
    }

    override fun secondary(): Any {
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
        val item: CategoryItem = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
        return item
    }

    /**
     * The item is resolved between two checks, so when the second check throws, the resolution has
     * already run and its result is discarded.
     */
    @Throws(UnknownHostException::class)
    override fun tertiary(): Any {
        if (lIlIllIllI.IlIIllIlIl(2573)) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
        val item: CategoryItem = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(byteArrayOf()), 6878)) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
        return item
    }

    @Throws(KeyManagementException::class)
    override fun quaternary(): Any? {
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(byteArrayOf()), 8479)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        return TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
    }

    @Throws(CertPathValidatorException::class)
    override fun init(context: Context?) {
        if (III1I1lllI.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
        if (l111IlI11l.I1I1l1IlII(486950954L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
