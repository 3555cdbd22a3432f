/*
 * Collects the fields of one analytics event through setters and turns them into an Android Bundle
 * with toBundle. Writers such as ModeWriter, PayloadFiller and TimingPayloadWriter call only the
 * setters they need. Nothing resets the fields, so untouched ones keep their initial values or
 * whatever an earlier setter stored: zero for numbers, DEFAULT for the two format enums, and a
 * decoded string for adId and placement.
 */
package ads.analytics.events

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.III1llI11I
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.III111llIl_2
import androidx.constraintlayout.widget.l1II111l1I
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.loader.content.drawable.lll11IIIlI
import androidx.loader.content.drawable.lllIlllll1_2
import com.mobile.business.utils.AdTypeHelper
import java.io.CharConversionException
import java.io.StreamCorruptedException
import java.io.UnsupportedEncodingException
import java.security.KeyStoreException
import java.security.NoSuchProviderException
import java.util.concurrent.BrokenBarrierException
import util.strings.text.StringDecoder
import app.ads.format.AdFormat
import app.ads.format.AdFormat2

internal class ReportPayload {

    private var slotIndex = 0
    private var position = 0
    private var retryCount = 0
    private var errorCode = 0
    private var state = 0
    private var timestamp = 0L
    private var sequence = 0
    private var level = 0

    private var adId = StringDecoder.decode(byteArrayOf())
    private var adFormat = AdFormat.DEFAULT
    private var network = AdFormat2.DEFAULT
    private var placement = StringDecoder.decode(byteArrayOf())

    /**
     * If lIIl11IIlI.I11IllI11l(220742148L) returns true, the method logs a warning and returns
     * before assigning, so slotIndex keeps its previous value. The later check can throw only
     * after the value has been stored.
     */
    fun setSlotIndex(value: Int) {
        if (lIIl11IIlI.I11IllI11l(220742148L)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        slotIndex = value
        if (lI1l1lIlIl.I11111111I(6006)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(CharConversionException::class)
    fun setPosition(value: Int) {
        // The value is assigned before the check, as in setTimestamp and setNetwork, so a thrown
        // exception leaves the new value already in place.
        position = value
        if (llIll1I1I1.IlIll1III1(164269875L)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Here, as in setState and setAdFormat, the check runs first, so a thrown error leaves the old
     * value unchanged.
     */
    fun setRetryCount(value: Int) {
        if (I11I1I1lI1.III11I1II1(177193320L)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        retryCount = value
    }

    fun setErrorCode(value: Int) {
        errorCode = value
    }

    fun setState(value: Int) {
        if (III111llIl_2.lIIllII1l1(354529308L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        state = value
    }

    fun setTimestamp(value: Long) {
        timestamp = value
        if (lllIlllll1_2.IlIll11lI1(5072)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * As in setSlotIndex, an early return after Log.v skips the assignment. Otherwise the value is
     * stored before the second check can throw.
     */
    @Throws(UnsupportedEncodingException::class)
    fun setSequence(value: Int) {
        if (III111llIl_2.lIIllII1l1(282033883L)) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        sequence = value
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setAdId(value: String) {
        adId = value
    }

    fun setAdFormat(value: AdFormat) {
        if (androidx.loader.content.drawable.lI1l1lIlIl.Il1I1I1III(6257)) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
        adFormat = value
    }

    fun setNetwork(value: AdFormat2) {
        network = value
        if (l1II111l1I.I11IllI11l(7700)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setPlacement(value: String) {
        placement = value
    }

    /**
     * Two checks surround the assignment: NoSuchProviderException leaves level unchanged, while
     * BrokenBarrierException is thrown after level is set.
     */
    @Throws(NoSuchProviderException::class, BrokenBarrierException::class)
    fun setLevel(value: Int) {
        if (lI1l1lIlIl.II1II1lllI(377)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
        level = value
        if (III1llI11I.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun toBundle(): Bundle {
        val networkValue = network.label()

        return Bundle().apply {
            // Every numeric field except timestamp and level is written twice, as an Int and as
            // its decimal string. Timestamp is written only as a string, and level only as an Int.
            putInt(StringDecoder.decode(byteArrayOf()), slotIndex)
            putString(StringDecoder.decode(byteArrayOf()), slotIndex.toString())

            putInt(StringDecoder.decode(byteArrayOf()), position)
            putString(StringDecoder.decode(byteArrayOf()), position.toString())

            putInt(StringDecoder.decode(byteArrayOf()), retryCount)
            putString(StringDecoder.decode(byteArrayOf()), retryCount.toString())

            putInt(StringDecoder.decode(byteArrayOf()), errorCode)
            putString(StringDecoder.decode(byteArrayOf()), errorCode.toString())

            putInt(StringDecoder.decode(byteArrayOf()), state)
            putString(StringDecoder.decode(byteArrayOf()), state.toString())

            putString(StringDecoder.decode(byteArrayOf()), timestamp.toString())

            putInt(StringDecoder.decode(byteArrayOf()), sequence)
            putString(StringDecoder.decode(byteArrayOf()), sequence.toString())

            putString(StringDecoder.decode(byteArrayOf()), adId)

            // putByte keeps only the low 8 bits of code(), so a code of 200 is stored as -56,
            // while the string copy on the next line keeps 200.
            putByte(StringDecoder.decode(byteArrayOf()), adFormat.code().toByte())
            putString(StringDecoder.decode(byteArrayOf()), adFormat.code().toString())

            // If the network label equals one decoded constant, a different decoded value is
            // stored in its place; any other label is stored unchanged.
            putString(
                StringDecoder.decode(byteArrayOf()),
                if (StringDecoder.decode(byteArrayOf()) == networkValue) {
                    StringDecoder.decode(byteArrayOf())
                } else {
                    networkValue
                },
            )

            putString(StringDecoder.decode(byteArrayOf()), placement)

            // This flag is read from AdTypeHelper.isFeatureEnabled() each time toBundle runs and
            // is not held in any field of the payload.
            putBoolean(
                StringDecoder.decode(byteArrayOf()),
                AdTypeHelper.isFeatureEnabled(),
            )

            putInt(StringDecoder.decode(byteArrayOf()), level)
        }
    }
}
