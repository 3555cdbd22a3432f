/*
 * Holds five nullable credential strings given to the constructor and exposes them as read-only
 * properties. Every getter except accessKey's runs one or two static boolean checks around reading
 * its backing field. If a check returns true, the getter throws an exception whose message comes
 * from StringDecoder. Otherwise it returns the stored value unchanged. Because every field is an
 * immutable val, a getter that does not throw returns exactly what the constructor received.
 */
package app.data.credentials

import androidx.appcompat.app.lII1ll1lIl
import androidx.arch.core.internal.Il1Ill1lII
import androidx.core.widget.l1I1l11111_2
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.lI1lII1Il1
import util.strings.text.StringDecoder
import java.io.IOException
import java.security.cert.CRLException
import java.security.cert.CertificateEncodingException
import time.temporal.internal.IIIIl1lll1
import java.util.concurrent.TimeoutException

/**
 * The class is open, so it can be subclassed; each constructor parameter is assigned to the
 * property of the same name below.
 */
open class Credentials(
    accountId: String?,
    accessKey: String?,
    token: String?,
    secret: String?,
    signature: String?
) {
    val accountId: String? = accountId
        get() {
            // The field is read into a local before the check, so the check decides only whether
            // the value is returned, never which value.
            val value = field
            if (I1l1IIl111.IlIIllIlIl(191842022L)) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * accessKey has no custom getter, so reading it never throws.
     */
    val accessKey: String? = accessKey

    val token: String? = token
        get() {
            if (I1111IlIlI.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 177371762L)) {
                throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
            }
            val value = field
            if (lII1ll1lIl.IlIll11lI1(239861310L)) {
                throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    val secret: String? = secret
        get() {
            if (lI1lII1Il1.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 323056053L)) {
                throw CRLException(StringDecoder.decode(byteArrayOf()))
            }
            val value = field
            if (l1I1l11111_2.IlI1lIllIl(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
            ) {
                throw TimeoutException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    val signature: String? = signature
        /**
         * This declares both exceptions the getter can raise, so Java callers see them as checked.
         */
        @Throws(IOException::class, TimeoutException::class)
        get() {
            if (Il1Ill1lII.I1I1l1IlII(8357)) {
                throw TimeoutException(StringDecoder.decode(byteArrayOf()))
            }
            val value = field
            if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 185869734L)) {
                throw IOException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }
}
