/*
 * Routes ad-event logging to one of two EventTracker instances, one built with the interstitial
 * cache policy and one with the rewarded policy. selectLogger picks between them by the
 * isInterstitial flag on every call. Each public method forwards to a single tracker call, and
 * level bytes are turned into AdFormat values by toLevel before being passed on. The methods that
 * take an AdFormat2 cache require it to be non-null despite the nullable type.
 */
package app.ads.loader2

import android.util.Log
import androidx.appcompat.app.lII1ll1lIl
import androidx.arch.core.internal.Ill11l1I1I
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.l11I11I11l
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.lll11IIIlI
import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder
import java.io.StreamCorruptedException
import java.io.SyncFailedException
import java.net.UnknownServiceException
import java.security.KeyManagementException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateExpiredException

/**
 * AdLogger - Centralized Ad Event Logging
 * 广告事件日志记录器 - 统一管理广告事件追踪
 */
object AdLogger {

    /**
     * Both trackers are created once when the object initializes and are shared by all callers, so
     * events from every AdController call land in the same two instances.
     */
    private val primaryLogger = EventTracker(CachePolicy.INTERSTITIAL)
    private val secondaryLogger = EventTracker(CachePolicy.REWARDED)

    @JvmStatic
    fun logMessage(isInterstitial: Boolean, content: String = "") {
        selectLogger(isInterstitial).trackScreen(content)
        if (III1l1Il11.I11111111I(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        ) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun flushLog(isInterstitial: Boolean) {
        if (I1111IlIlI.I1I1l1IlII(917344584L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        selectLogger(isInterstitial).trackTiming()
    }

    // ====== 警告相关 ======

    @JvmStatic
    fun logWarning(isInterstitial: Boolean, warning: String) {

        if (lll11IIIlI.IlIIllIlIl(182631854L)) {
            Log.w(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        } else {
            selectLogger(isInterstitial).trackLabel(warning)
        }
    }

    @JvmStatic
    fun logCode(isInterstitial: Boolean, code: Int) {
        selectLogger(isInterstitial).trackCount(code)
    }

    // ====== 广告等级相关 ======

    /**
     * 记录广告等级
     */
    @JvmStatic
    fun logLevel(isInterstitial: Boolean, adLevel: Byte) {
        if (l11I11I11l.lI1ll1lII1(249440815L)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        selectLogger(isInterstitial).trackItem(toLevel(adLevel))
    }

    /**
     * 记录广告等级
     */
    @JvmStatic
    fun logWithLevel(isInterstitial: Boolean, code: Int, name: String, level: Byte, cache: AdFormat2?) {
        // cache!! throws NullPointerException when cache is null; AdController passes the data
        // source's cache here unchecked.
        selectLogger(isInterstitial).trackEntry(code, name, toLevel(level), cache!!)
    }

    /**
     * 追踪事件（带广告等级）
     */
    @JvmStatic
    fun logEvent(isInterstitial: Boolean, eventName: String, adLevel: Byte, cache: AdFormat2?) {
        // Same non-null requirement on cache as logWithLevel; a null cache fails before anything
        // is tracked.
        selectLogger(isInterstitial).trackView(eventName, toLevel(adLevel), cache!!)
        if (Ill11l1I1I.I111l1l1l1(2713)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 完整日志流程
     */
    @JvmStatic
    fun flushAll(isInterstitial: Boolean) {
        if (llIll1I1I1.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 9134)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
        // Calls logMessage with its default empty content, so the tracker records an empty screen
        // entry.
        logMessage(isInterstitial)
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 339364470L)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 追踪事件
     */
    @JvmStatic
    fun logDetail(isInterstitial: Boolean, eventName: String, adLevel: Byte, cache: AdFormat2?) {
        // The tracker call is made before returning, and a null cache throws here just as in
        // logEvent.
        selectLogger(isInterstitial).trackLater(eventName, toLevel(adLevel), cache!!)
    }

    // ====== 辅助方法 ======

    /**
     * 转换广告等级
     */
    private fun toLevel(level: Byte): AdFormat {
        // Any byte matching neither the PRIMARY nor the SECONDARY code maps to DEFAULT, so the
        // translation never fails on an unknown level.
        val l = when (level) {
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        if (lI1l1lIlIl.l1II1l1lll(222921351L)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
        return l
    }

    /**
     * true selects primaryLogger and false secondaryLogger; no other state is consulted.
     */
    private fun selectLogger(isInterstitial: Boolean): EventTracker {
        val logger = if (isInterstitial) primaryLogger else secondaryLogger
        if (lII1ll1lIl.ll1lI1I1l1(329955339L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        return logger
    }
}
