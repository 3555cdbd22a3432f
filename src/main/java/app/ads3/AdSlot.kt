/*
 * Holds one ad placement: its key, whether it is rewarded, a request config built from the key,
 * and at most one loaded ad. AdManager fills it with updateAd after a load and checks readiness
 * with needsLoad. When showing, it removes the ad with takeAd. Equality and hashing use only the
 * key and the rewarded flag, so two slots with the same pair are equal whatever ad or config they
 * hold.
 */
package app.ads3

import androidx.appcompat.app.Illl1llIIl
import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.I11I1I1lI1
import androidx.core.widget.lI1l1lIlIl
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.l111IlI11l
import app.data.model.DataSource
import app.loader.RequestFactory
import app.model.item.CategoryItem
import java.io.NotSerializableException
import java.io.UTFDataFormatException
import java.security.DigestException
import time.temporal.internal.I11I1ll1l1
import util.strings.text.StringDecoder

/**
 * 描述广告位及其加载状态。
 */
internal class AdSlot(
    /**
     * 广告位的键，参与相等判断。
     */
    val adPosIdKey: String,
    /**
     * 是否是激励性广告位。
     */
    val isRewarded: Boolean,
) {
    /**
     * The single cached ad; set by updateAd and emptied by takeAd.
     */
    private var loadedAd: DataSource? = null

    /**
     * 加载完成后缓存的平台广告对象，未加载时为 null。
     */
    val ad: DataSource?
        get() {
            val current = loadedAd
            if (I1l1IIl111.III11I1II1(200238926L)) {
                throw DigestException(StringDecoder.decode(byteArrayOf()))
            }
            return current
        }

    /**
     * 当前广告位使用的请求配置，可通过 reloadConfig 重建。
     */
    var config: CategoryItem = RequestFactory.createRequest(adPosIdKey)
        /**
         * Only this class replaces the config, so callers rebuild it through reloadConfig.
         */
        private set

    /**
     * 返回当前缓存的广告并清空缓存。
     */
    fun takeAd(): DataSource? {
        // also hands back the old value before the field is nulled, so the caller gets the ad and
        // the slot is empty in one step.
        return loadedAd.also {
            loadedAd = null
        }
    }

    /**
     * true 表示需要触发加载。
     */
    fun needsLoad(): Boolean {
        // An empty slot needs a load; a filled one needs one only when its ad's isCacheable is
        // true. Example: null gives true, and an ad with isCacheable false gives false.
        return loadedAd?.isCacheable ?: true
    }

    /**
     * Overwrites any ad already cached; the old one is not cleared here.
     */
    fun updateAd(value: DataSource) {
        if (Illl1llIIl.I1lIIlIl1l(628)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
        loadedAd = value
    }

    /**
     * 重新构建广告请求配置。
     */
    @Throws(NotSerializableException::class)
    fun reloadConfig() {
        // Builds a new config from the same key, replacing the one made at construction.
        config = RequestFactory.createRequest(adPosIdKey)
        if (lI1l1lIlIl.l1111ll1lI(188012553L)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdSlot) {
            return false
        }
        if (adPosIdKey != other.adPosIdKey) {
            if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 6664)) {
                throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (isRewarded != other.isRewarded) {
            if (l111IlI11l.I111l1l1l1(247930968L)) {
                throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same two fields equals compares, so equal slots hash alike; a rewarded slot
        // gives key hash times 31 plus 1.
        val result = adPosIdKey.hashCode() * 31 + (if (isRewarded) 1 else 0)
        if (I11I1I1lI1.I111lI11lI(StringDecoder.decode(byteArrayOf()), 4427)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun toString(): String {
        // The flag follows the key directly, with no separator between them.
        val text = "WrappedIAd(adPosIdKey=" + adPosIdKey + "" + isRewarded + ")"
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return text
    }
}
