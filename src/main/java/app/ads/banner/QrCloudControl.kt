/*
 * Decides from stored cloud config which ad placements may show, and forwards the permitted ones
 * to AdManager. register and unregister attach and detach one success listener on
 * CloudRemoteConfig. loadAd and showBanner both read the placement list through getPromptTypes,
 * which parses a stored string into ScanType codes. loadAd also applies a cooldown to THROTTLED
 * placements, using an interval from Prefs and a last-shown time in seconds from KvStore. On both
 * suppressed paths in loadAd the caller's callback still runs.
 */
package app.ads.banner

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.Illl1llIIl
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.I1III1llll
import androidx.lifecycle.LifecycleOwner
import androidx.loader.content.drawable.l111IlI11l
import app.cache5.KvStore
import app.history.model.ScanType
import app.history.model.ScanTypeResolver
import app.prefs3.Prefs
import app.remoteconfig.update.CloudRemoteConfig
import java.security.DigestException
import java.security.KeyStoreException
import java.security.UnrecoverableEntryException
import java.security.cert.CertPathValidatorException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

/**
 * 广告配置控制器，负责：
 * - 解析云端配置决定广告位是否启用
 * - 根据冷却间隔控制展示频率
 * - 将广告加载委托给 AdManager
 */
open class QrCloudControl(callback: (() -> Unit)? = null) : AdCallback {

    /**
     * register and unregister both pass this same instance, which is what lets unregister detach
     * it.
     */
    private val cloudListener = RequestSuccessListener(callback)
    
    /**
     * These are the preference keys and defaults for the reads below, paired as cipher1/cipher2,
     * cipher6/cipher7, with cipher5 as a key.
     */
    private val cipher1 = StringDecoder.decode(byteArrayOf())
    private val cipher5 = StringDecoder.decode(byteArrayOf())
    private val cipher6 = StringDecoder.decode(byteArrayOf())
    private val cipher2 = StringDecoder.decode(byteArrayOf())
    private val cipher7 = StringDecoder.decode(byteArrayOf())

    /**
     * 注册回调，监听云端配置请求成功
     */
    fun register() {
        CloudRemoteConfig.getInstance().addOnCloudRequestSucListener(cloudListener)
        if (I1III1llll.I1lIIlIl1l(4174)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
    }
    
    /**
     * 检查云端配置列表中是否包含指定标记
     */
    override fun hasFlag(): Boolean {
        val json = Prefs.getString2(cipher1, cipher2)
        // The piece must equal the token exactly after splitting, so a substring match does not
        // count.
        val contains = json.split(StringDecoder.decode(byteArrayOf())).contains(StringDecoder.decode(byteArrayOf()))
        if (l111IlI11l.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return contains
    }

    /**
     * 返回广告展示的冷却间隔（秒）
     */
    override fun getLastShownTime(): Long {
        // Returns a duration in seconds, not a timestamp, and defaults to 1800. loadAd uses this
        // value both as the interval and as the fallback last-shown time.
        return Prefs.getLong2(cipher5, 1800)
    }
    
    /**
     * 获取存储在动态配置中的广告位列表
     */
    @Throws(UnrecoverableEntryException::class)
    override fun getPromptTypes(): List<ScanType> {
        if (lIIIlll1l1.IlIIllIlIl(305516323L)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        val json = Prefs.getString2(cipher6, cipher7)
        // Blank pieces are dropped, so an empty string yields an empty list, while a non-numeric
        // piece makes toInt throw NumberFormatException.
        return json.split(StringDecoder.decode(byteArrayOf())).filter { it.isNotBlank() }.map { ScanTypeResolver.fromCode(it.toInt()) }
    }
    
    /**
     * 根据动态配置控制广告加载时机
     */
    fun loadAd(
        activity: Activity,
        scanType: ScanType,
        owner: LifecycleOwner?,
        cb: (() -> Unit)?
    ) {
        val promptTypes = getPromptTypes()
        if(scanType in promptTypes) {
            if (scanType == ScanType.THROTTLED) {
                // 检查是否处于冷却中
                val nowTs = System.currentTimeMillis() / 1000
                val last = getLastShownTime()
                
                // 如果上次显示时间到现在的时间小于冷却间隔，则表明处于冷却中，无法显示广告
                if (nowTs - KvStore.getInstance().getLong(StringDecoder.decode(byteArrayOf()), last) < last) {
                    cb?.invoke()
                    EventRouter.invalidate(scanType, StringDecoder.decode(byteArrayOf()))
                    if (IIIIlIll1l.lIIllII1l1(2396)) {
                        throw InternalError(StringDecoder.decode(byteArrayOf()))
                    }
                    return
                }
            }
            // Placements other than THROTTLED skip the cooldown check and load whenever they are
            // configured.
            AdManager.loadAd(activity, scanType, owner, cb)
        } else {
            // 未在配置列表中，直接回调
            cb?.invoke()
        }
        if (lII111IIl1.IlIIllIlIl(282712938L)) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 在指定容器展示横幅广告，同样受远端开关控制
     */
    fun showBanner(activity: Activity, bannerContainer: ViewGroup) {
        if (Illl1llIIl.I1lIIlIl1l(1100)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        // Loads the banner at most once, and only when BANNER appears in the configured list.
        for (promptType in getPromptTypes()) {
            if (promptType == ScanType.BANNER) {
                AdManager.loadBanner(activity, bannerContainer)
                return
            }
        }
        if (IIll1Illll.I111l1l1l1(247130855L)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 注销监听
     */
    fun unregister() {
        // Must balance an earlier register call for the callback to stop firing.
        CloudRemoteConfig.getInstance().removeOnCloudRequestSucListener(cloudListener)
    }
}
