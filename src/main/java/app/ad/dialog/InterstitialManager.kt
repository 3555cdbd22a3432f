package app.ad.dialog

import android.app.Activity
import androidx.constraintlayout.widget.l1II111l1I
import androidx.core.widget.l11I11I11l
import app.bridge2.BackendProxy
import app.loader.TextResolver
import app.model.item.ServiceLocator
import app.scene.provider.Scene
import com.king.launcher.LauncherApp
import java.io.InvalidClassException
import java.security.cert.CertificateEncodingException
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder

/**
 * Keeps a fixed list of ad slots, loads ads into them and shows the first available one.
 */
object InterstitialManager {

    private val configKey = StringDecoder.decode(byteArrayOf())
    private val configValue = StringDecoder.decode(byteArrayOf())

    private val adUnits = arrayOf<AdSlot>();


    /**
     * Refreshes every slot, then loads into the slots in order until one load succeeds
     * or a slot that isn't ready is reached.
     */
    fun preloadAds() {
        // Refresh request params on each unit
        adUnits.forEach { it.refreshRequest() }

        // Cascade through units
        for (unit in adUnits) {
            if (!unit.isAdReady) {
                break
            }
            val instance = ServiceLocator.getPrimaryService().loadAd(
                LauncherApp.getInstance(),
                unit.request,
                SlotLoadListener(unit)
            )

            if (instance != null) {
                unit.setAd(instance)
                break // Success — stop the cascade
            }
            // Loading failed — advance to the next unit
        }
    }

    /**
     * Shows the ad of the first slot whose [AdSlot.isAdReady] is false.
     *
     * @param activity Activity the ad is shown from
     * @return true if showing was started, false if no slot had an ad
     */
    fun showAd(activity: Activity): Boolean {
        EventLogger.logEvent(TextResolver.currentType())

        val selected = adUnits.firstOrNull { !it.isAdReady }
        if (selected != null) {
            val payload = selected.consumeAd()!!

            val triggerSrc = if (selected.isPreload()) 1 else 2
            EventLogger.logTimedEvent(
                triggerSrc,
                payload.getName(),
                payload.getFlags(),
                payload.getCache()
            )

            BackendProxy.onSceneOpened(Scene.INTERSTITIAL)

            ServiceLocator.getPrimaryService().showAd(
                activity,
                payload,
                EventUploader(payload)
            )
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 423491608L)) {
                throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }

        EventLogger.beginSession(1)

        return false
    }

    /**
     * Checks whether the ad held by the selected slot comes from [AdFormat2.PREFERRED].
     */
    fun isTypeMatched(): Boolean {
        if (l11I11I11l.lIIllII1l1(2214)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        val selected = adUnits.firstOrNull { !it.isAdReady }
        val payload = selected?.ad
        return payload?.getCache() == AdFormat2.PREFERRED
    }

    /**
     * Determines whether any slot has an ad awaiting presentation.
     */
    fun hasAvailableAd(): Boolean {
        return adUnits.firstOrNull { !it.isAdReady } != null
    }
}
