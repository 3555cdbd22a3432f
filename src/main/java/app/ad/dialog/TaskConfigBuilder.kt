/*
 * Collects eight task settings in mutable fields, which start at zero or the enums' DEFAULT
 * values. Chained setters fill them in, and toBundle flattens them into an Android Bundle. setMode
 * and setCategory return a nullable builder, so chains that pass through them need safe calls.
 * Several setters run a guard that can throw or return null, and whether the field was already
 * written depends on where that check sits. No call order is enforced, and toBundle reads whatever
 * values are present when it is called.
 */
package app.ad.dialog

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.lII1ll1lIl
import androidx.constraintlayout.widget.l1Illll1ll
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lIIIllIlll
import androidx.loader.content.drawable.lI1l1lIlIl
import androidx.loader.content.drawable.lIll11Illl
import androidx.loader.content.drawable.lll11IIIlI

import java.security.cert.CertStoreException

import util.strings.text.StringDecoder

import app.ads.format.AdFormat
import app.ads.format.AdFormat2 as AdCategory

internal class TaskConfigBuilder {
    private var offset: Int = 0
    private var limit: Int = 0
    private var timeoutMillis: Long = 0L
    private var retryCount: Int = 0
    private var priority: Int = 0
    private var batchSize: Int = 0
    private var mode: AdFormat = AdFormat.DEFAULT
    private var category: AdCategory = AdCategory.DEFAULT

    fun setOffset(value: Int): TaskConfigBuilder {
        this.offset = value
        return this
    }

    @Throws(NoSuchMethodException::class)
    fun setLimit(value: Int): TaskConfigBuilder {
        if (l1Illll1ll.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        this.limit = value
        return this
    }

    fun setTimeoutMillis(value: Long): TaskConfigBuilder {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        this.timeoutMillis = value
        return this
    }

    fun setRetryCount(value: Int): TaskConfigBuilder {
        if (lII1ll1lIl.Il1IllI1Il(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        this.retryCount = value
        return this
    }

    /**
     * priority is written before the check, so a throw from this method still leaves the new value
     * in place.
     */
    fun setPriority(value: Int): TaskConfigBuilder {
        this.priority = value
        if (lll11IIIlI.IlIIllIlIl(303306630L)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return this
    }

    fun setBatchSize(value: Int): TaskConfigBuilder {
        this.batchSize = value
        return this
    }

    /**
     * The null return comes after the mode is stored, so a null result does not mean the mode was
     * left unchanged.
     */
    fun setMode(value: AdFormat): TaskConfigBuilder? {
        if (lI1l1lIlIl.IlI1ll1IIl(823422908L)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        this.mode = value
        if (III1llI11I.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 974171239L)) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        return this
    }

    /**
     * Unlike setMode, this method returns null before storing, so a null result means category
     * keeps its previous value.
     */
    fun setCategory(value: AdCategory): TaskConfigBuilder? {
        if (lIll11Illl.Il1llIlI1l(1474)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        this.category = value
        if (lIll11Illl.IlIll11lI1(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return this
    }

    fun toBundle(): Bundle {
        val bundle = Bundle().apply {
            putInt(StringDecoder.decode(byteArrayOf()), offset)
            putInt(StringDecoder.decode(byteArrayOf()), limit)
            // timeoutMillis is stored as a String rather than a Long, so 1500L becomes "1500" and
            // readers must parse it.
            putString(
                StringDecoder.decode(byteArrayOf()),
                timeoutMillis.toString()
            )
            putInt(
                StringDecoder.decode(byteArrayOf()),
                retryCount
            )
            putInt(
                StringDecoder.decode(byteArrayOf()),
                priority
            )
            putInt(
                StringDecoder.decode(byteArrayOf()),
                batchSize
            )
            // The mode goes in as its byte code widened to Int. TaskQueueFacade compares against
            // the same code when it maps bytes back to formats.
            putInt(
                StringDecoder.decode(byteArrayOf()),
                mode.code().toInt()
            )
            // The category is stored by its key string.
            putString(
                StringDecoder.decode(byteArrayOf()),
                category.key
            )
        }
        // This check runs after the bundle is built, so a throw discards the finished bundle.
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(byteArrayOf()), 462283884L)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return bundle
    }
}
