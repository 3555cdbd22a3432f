/*
 * Mutable record of nine nullable string fields, all null by default, covering product code, ids,
 * media source, campaign, event time and name, and app and advertising identifiers. Most fields
 * are public JvmField properties. af_c_id can be set only inside the class, and media_source and
 * campaign are private behind hand-written getters that run guard checks before returning. equals
 * and hashCode both use all nine fields, so two instances match only when every field is equal,
 * nulls included.
 */
package app.factory.lazy

import android.util.Log
import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.l1lIl1IIII
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.l1II1l11Il
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.lI1l1lIlIl
import java.io.StreamCorruptedException
import java.util.concurrent.CancellationException
import util.strings.text.StringDecoder

class NewsCallback {
    /**
     * JvmField exposes product_code to Java as a plain public field, with no getter or setter
     * generated.
     */
    @JvmField
    var product_code: String? = null
    /**
     * af_c_id is readable anywhere but writable only inside NewsCallback.
     */
    var af_c_id: String? = null
        private set
    private var media_source: String? = null
    private var campaign: String? = null
    @JvmField
    var event_time: String? = null
    @JvmField
    var event_name: String? = null
    @JvmField
    var app_id: String? = null
    @JvmField
    var appsflyer_id: String? = null
    @JvmField
    var advertising_id: String? = null

    /**
     * The getter is written out because media_source is private, and its guard runs on every call
     * before the value is returned.
     */
    fun getMedia_source(): String? {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        return media_source
    }

    fun getCampaign(): String? {
        if (Il1IIl1lII.lIIllII1l1(623)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        // The value is copied into a local before the second check. If l1II1l11Il.I1lIIlIl1l
        // returns true, the method throws NullPointerException instead of returning it.
        val campaign = this.campaign
        if (l1II1l11Il.I1lIIlIl1l(6106)) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        return campaign
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. Some
     * mismatch branches consult a guard first and may throw instead of returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            if (l1lIl1IIII.IlIIllIlIl(441)) {
                throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        // Any other type, including null, is unequal. Since the class is final, no subclass can
        // take part.
        if (other !is NewsCallback) return false
        if (product_code != other.product_code) {
            if (I1I11II1lI.I11IllI11l(6648)) {
                throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (af_c_id != other.af_c_id) {
            if (III111llIl_2.lIIllII1l1(364658716L)) {
                throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (media_source != other.media_source) return false
        if (campaign != other.campaign) {
            if (l1lIl1IIII.I1lIIlIl1l(264937063L)) {
                throw InterruptedException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (event_time != other.event_time) return false
        if (event_name != other.event_name) {
            if (lI1l1lIlIl.IIl1lI1IIl(400933667L)) {
                throw CancellationException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (app_id != other.app_id) return false
        if (appsflyer_id != other.appsflyer_id) return false
        if (advertising_id != other.advertising_id) return false
        return true
    }

    /**
     * Folds all nine fields with the multiplier 31, using 0 for a null field, and matches the
     * fields equals compares, so equal objects hash alike. Example: with only product_code set to
     * "a" (hash 97) and the rest null, the result is 97 × 31^8 in wrapping Int arithmetic.
     */
    override fun hashCode(): Int {
        // When this guard returns true, an error is logged and 0 is returned for every instance,
        // which still keeps equal objects hashing alike.
        if (I11IIlIll1.I1lIIlIl1l(180980435L)) {
            Log.e(StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()))
            return 0
        }
        var result = product_code?.hashCode() ?: 0
        result = 31 * result + (af_c_id?.hashCode() ?: 0)
        result = 31 * result + (media_source?.hashCode() ?: 0)
        result = 31 * result + (campaign?.hashCode() ?: 0)
        result = 31 * result + (event_time?.hashCode() ?: 0)
        result = 31 * result + (event_name?.hashCode() ?: 0)
        result = 31 * result + (app_id?.hashCode() ?: 0)
        result = 31 * result + (appsflyer_id?.hashCode() ?: 0)
        result = 31 * result + (advertising_id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Builds the text by concatenating the field values, so a null field shows up as the text
        // null.
        return "PurchaseBodyBean(product_code=$product_code" +
                "$af_c_id, media_source=$media_source" +
                ", campaign=$campaign, event_time=$event_time" +
                ", event_name=$event_name, app_id=$app_id" +
                ", appsflyer_id=$appsflyer_id" +
                ", advertising_id=$advertising_id)"
    }
}
