/*
 * Keeps two ordered arrays of ad slots, primary and secondary, and runs each through a
 * preload-then-show cycle. The preload methods rebuild every slot's request config. They then walk
 * the slots in order, asking the matching service from ServiceLocator to load until one returns an
 * ad, which is stored in that slot. The show methods pick the first ready slot and take its ad
 * out, so each ad is shown once. They record the page through PageCacheHelper and hand the ad to
 * the service with a listener that wraps the caller's callback. Without a prior preload, showing
 * finds nothing and returns false or null.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.lI1l1lIlIl
import androidx.collection.util.core.IIIl1I11Il
import androidx.collection.util.core.l1II1l11Il
import androidx.loader.content.drawable.lIIIlI1III
import app.data.model.EventListener
import app.loader.RequestFactory
import app.model.item.ServiceLocator
import java.io.NotActiveException
import java.io.NotSerializableException
import java.net.UnknownServiceException
import java.security.KeyManagementException
import java.security.cert.CertPathValidatorException
import util.strings.text.StringDecoder
import ui.host.ViewHost

/**
 * 统一管理广告预加载与展示。
 */
object AdManager {

    private val cacheKey = StringDecoder.decode(byteArrayOf())
    private val loadKey = StringDecoder.decode(byteArrayOf())
    private val showKey = StringDecoder.decode(byteArrayOf())
    private val clickKey = StringDecoder.decode(byteArrayOf())
    private val closeKey = StringDecoder.decode(byteArrayOf())

    /**
     * Slots are tried in array order, so earlier entries win for both loading and showing.
     */
    private val primaryAds: Array<AdSlot> = emptyArray()
    private val secondaryAds: Array<AdSlot> = emptyArray()

    /**
     * 主广告位的统一预加载入口。
     */
    @Throws(NotActiveException::class, NotSerializableException::class)
    fun preloadPrimary(context: Context) {
        if (l1II1l11Il.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            throw NotActiveException(StringDecoder.decode(byteArrayOf()))
        }
        // Configs are rebuilt for all slots up front, so even slots the loop never reaches hold a
        // fresh config.
        primaryAds.forEach { it.reloadConfig() }
        // 遇到已有可用广告的广告位即停止，首个加载成功后结束。
        for (ad in primaryAds) {
            // A slot with needsLoad false already holds a usable ad; reaching one ends the whole
            // pass, so later slots are not loaded.
            if (!ad.needsLoad()) {
                break
            }
            val appContext = context.applicationContext
            val listener = ListenerForwarder(ad)
            val loaded = ServiceLocator
                .getPrimaryService()
                .load(appContext, ad.config, listener)
            // A null result means this slot failed and the next one is tried; the first non-null
            // result is stored and ends the call, so at most one slot is filled per call.
            if (loaded != null) {
                ad.updateAd(loaded)
                return
            }
        }
    }

    /**
     * 尝试展示主广告位中已加载的广告。
     */
    fun showPrimary(activity: Activity, callback: EventListener?): Boolean {
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 655002454L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        PageCacheHelper.putEntry(RequestFactory.currentFormat())
        // The readiness test here matches the one used by the preload loop.
        val availableSlot = primaryAds.firstOrNull { !it.needsLoad() }
        return if (availableSlot != null) {
            // takeAd empties the slot, so the same ad is not shown twice and the next preload can
            // refill it; the !! holds because needsLoad is false only when an ad is cached.
            val ad = availableSlot.takeAd()!!
            // Rewarded slots report kind 1 and others 2; for example, a rewarded slot passes 1 to
            // loadPage.
            val kind = if (availableSlot.isRewarded) 1 else 2
            val placement = ad.name
            PageCacheHelper.loadPage(kind, placement, ad.flags, ad.cache)
            val listener = ChannelReporter(callback, ad)
            ServiceLocator
                .getPrimaryService()
                .show(activity, ad, listener)
            if (lI1l1lIlIl.l1Ill1lll1(5873)) {
                throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
            }
            true
        } else {
            // With no ready slot, storePage(1) is recorded and false tells the caller nothing was
            // shown.
            PageCacheHelper.storePage(1)
            false
        }
    }

    /**
     * 次广告位的统一预加载入口。
     */
    @Throws(NotSerializableException::class)
    fun preloadSecondary(context: Context) {
        // Same flow as preloadPrimary, but over the secondary slots and service.
        secondaryAds.forEach { it.reloadConfig() }
        // 遇到已有可用广告的广告位即停止，首个加载成功后结束。
        for (ad in secondaryAds) {
            if (!ad.needsLoad()) {
                break
            }
            val appContext = context.applicationContext
            val listener = ListenerForwarder(ad)
            val loaded = ServiceLocator
                .getSecondaryService()
                .load(appContext, ad.config, listener)
            if (loaded != null) {
                ad.updateAd(loaded)
                return
            }
        }
    }

    /**
     * 次广告位中有已加载的广告时返回 true。
     */
    fun hasReadySecondary(): Boolean {
        // Uses the same readiness test as showNative but does not take the ad, so the slot stays
        // filled.
        return secondaryAds.firstOrNull { !it.needsLoad() } != null
    }

    /**
     * 展示原生广告，成功后返回承载视图。
     */
    @Throws(KeyManagementException::class)
    fun showNative(
        activity: Activity,
        host: ViewHost,
        callback: EventListener?,
    ): View? {
        if (lIIIlI1III.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 443764575L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        PageCacheHelper.putEntry(RequestFactory.currentFormat())
        val availableSlot = secondaryAds.firstOrNull { !it.needsLoad() }
        return if (availableSlot != null) {
            val ad = availableSlot.takeAd()!!
            val kind = if (availableSlot.isRewarded) 1 else 2
            val placement = ad.name
            PageCacheHelper.loadPage(kind, placement, ad.flags, ad.cache)
            // The view from createView is returned as is, so a null from the service also gives
            // null, even though the ad was already taken from its slot.
            val listener = ReportingTask(callback, ad)
            ServiceLocator
                .getSecondaryService()
                .createView(activity, ad, host, listener)
        } else {
            null
        }
    }

    /**
     * 释放次广告位中缓存的广告实例。
     */
    fun releaseSecondary() {
        // Each cached ad is cleared in place; the slots keep their references, and needsLoad still
        // reads the cleared objects.
        secondaryAds.forEach { slot ->
            slot.ad?.clear()
        }
    }
}
