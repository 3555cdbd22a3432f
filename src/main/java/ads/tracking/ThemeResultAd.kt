/*
 * Decides whether to show ads on a result screen: an interstitial through show and a native ad
 * inside a container through attach. Each entry point looks up an AdModuleService through the
 * router on every call, and gives up if none is found. The interstitial path tries the backup
 * channel first and then the main channel, and hands the first ad that loads to SessionListener.
 * The native path picks its channel and loading service from AdTypeHelper.isVariantTwo, and
 * renders through displayAd. When nothing can be shown, the caller's callback gets onDone so its
 * flow can go on.
 */
package ads.tracking

import ads.banner.callback.AttachListener as AdAttachListener
import ads.banner.callback.ShowListener as AdShowCallback

import com.sys.launcher.utils.DensityUtils as DeviceInfo

import app.model.item.ServiceLocator
import app.model.item.CategoryItem

import routing.facade.launcher.Router as RouteNavigator

import app.increase.receiver.ColorRes

import android.app.Activity
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.lll1I1lIlI
import androidx.collection.util.core.lII11l1Il1
import androidx.constraintlayout.widget.III111llIl_2
import androidx.constraintlayout.widget.l1II111l1I
import androidx.core.content.ContextCompat
import androidx.core.widget.lIIlI1ll1I

import com.mobile.business.utils.AdTypeHelper

import java.io.CharConversionException
import java.io.NotSerializableException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import time.temporal.internal.l111lI1l1I

import kotlin.jvm.internal.Ref

import util.strings.text.StringDecoder

import ad.nativestyle.NativeAdStyleByType

import ads.analytics.events.TrackerKey

import app.ads.format.AdType

import ads.service.module.AdModuleService

import com.king.launcher.LauncherApp

import app.data.model.DataSource
import app.data.model.EventListener

/**
 * isTheme and mIsFromThemeGuide choose the tracking keys and are passed to every ChannelRouter
 * call. When showResultInterstitialAd is true, show skips the interstitial entirely.
 */
class ThemeResultAd(internal var isTheme: Boolean, private val mIsFromThemeGuide: Boolean, private var showResultInterstitialAd: Boolean) : BannerLoader() {

    /**
     * Theme with guide gives THEME_GUIDE_RESULT and theme alone gives THEME_RESULT. A non-theme
     * result always gives OTHER_RESULT, whatever the guide flag is.
     */
    internal var adMode = if(isTheme){
        if(mIsFromThemeGuide){
            TrackerKey.THEME_GUIDE_RESULT
        }else {
            TrackerKey.THEME_RESULT
        }
    }else{
        TrackerKey.OTHER_RESULT
    }


    /**
     * Returns the guide flag fixed at construction.
     */
    fun isFromThemeGuide(): Boolean {
        val fromThemeGuide = mIsFromThemeGuide
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 8104)) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
        return fromThemeGuide
    }

    override fun show(activity: Activity?, iAdShowCallback: AdShowCallback?) {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8877)) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }

        // In this branch no service lookup or ad load happens, and the callback finishes the flow
        // at once.
        if(showResultInterstitialAd){
            iAdShowCallback?.onDone()
        }else{
            val packageModuleService = RouteNavigator.getInstance().build(StringDecoder.decode(byteArrayOf())).navigation() as? AdModuleService
            // The skip applies only when both flags are true. With a null service the comparison
            // with true is false, so the code falls through to the null check below.
            if (isTheme && mIsFromThemeGuide && packageModuleService?.isGuideResultAdSkipped() == true) {
                ChannelRouter.logChannel(
                    isTheme,
                    mIsFromThemeGuide,
                    StringDecoder.decode(byteArrayOf())
                )
                iAdShowCallback?.onDone()
                return
            }
            if (packageModuleService != null) {
                // A null activity passes this check, because both safe calls give null rather than
                // true, and the load continues with a null activity.
                if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                    ChannelRouter.logChannel(
                        isTheme,
                        mIsFromThemeGuide,
                        StringDecoder.decode(byteArrayOf())
                    )
                    iAdShowCallback?.onDone()
                    return
                }

                // Runs before the closed check, so it happens on every attempt that reaches this
                // point, including ones that end on the closed branch.
                ChannelRouter.closeChannel(isTheme, mIsFromThemeGuide)

                if (packageModuleService.isInterstitialClosed(skipKey)) {
                    ChannelRouter.logChannel(
                        isTheme,
                        mIsFromThemeGuide,
                        StringDecoder.decode(byteArrayOf())
                    )
                    iAdShowCallback?.onDone()
                    if (lII11l1Il1.I1lIIlIl1l(9886)) {
                        throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
                    }
                    return
                }
                val backupChannel = packageModuleService.interstitialBackupChannel()
                // The cast throws ClassCastException if the service returns a channel that is not
                // a CategoryItem.
                val backupDataSource = backupChannel as CategoryItem
                ChannelRouter.logChannel(
                    isTheme,
                    mIsFromThemeGuide,
                    backupDataSource.code.toString()
                )
                // Loads with no listener and reads the result directly: a non-null source is an ad
                // ready to show, and null sends the flow to the main channel.
                val backupAdDataSource = ServiceLocator.getPrimaryService().loadAd(
                    activity,
                    backupDataSource,
                    null
                )
                if (backupAdDataSource == null) {
                    // No ad from the first channel, try the second one
                    val mainChannel = packageModuleService.interstitialMainChannel()
                    val mainDataSource = mainChannel as CategoryItem
                    val mainAdDataSource = ServiceLocator.getPrimaryService().loadAd(
                        activity,
                        mainDataSource,
                        null
                    )

                     if (mainAdDataSource != null) {
                         // The slot number records which channel produced the ad: 2 for main, 1
                         // for backup.
                         ChannelRouter.logChannelAt(isTheme, mIsFromThemeGuide, 2, mainAdDataSource.name, mainAdDataSource.flags, mainAdDataSource.cache)
                         showAdWithCallback(activity, mainAdDataSource, iAdShowCallback)
                         return
                     } else {
                        // Neither channel produced an ad, so the failure is logged and the caller
                        // is released.
                        ChannelRouter.logChannel(isTheme, mIsFromThemeGuide, StringDecoder.decode(byteArrayOf()))
                        iAdShowCallback?.onDone()
                    }
                } else {
                    ChannelRouter.logChannelAt(isTheme, mIsFromThemeGuide, 1, backupAdDataSource.name, backupAdDataSource.flags, backupAdDataSource.cache)
                    showAdWithCallback(activity, backupAdDataSource, iAdShowCallback)
                }
            } else {
                // With no ad module service, no ad is tried at all.
                iAdShowCallback?.onDone()
            }
        }
    }

    /**
     * The !! throws if adDataSource is null, but both callers pass only non-null load results.
     * Completion is left to SessionListener, which receives the original callback.
     */
    private fun showAdWithCallback(activity: Activity?, adDataSource: DataSource?, iAdShowCallback: AdShowCallback?){
        val adListener: EventListener = SessionListener(this, adDataSource!!, iAdShowCallback)
        val primaryLoader = ServiceLocator.getPrimaryService()
        primaryLoader.show(activity, adDataSource, adListener)
    }

    /**
     * Attaches nothing and only reports completion to the listener.
     */
    @Throws(CharConversionException::class, InvalidKeyException::class)
    override fun attachWithListener(activity: Activity?, rootLayout: ViewGroup?, listener: AdAttachListener?) {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 353817116L)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
        listener?.onDone()
    }

    /**
     * Returns false only when the service exists and reports the native slot closed for showKey. A
     * missing service counts as ready.
     */
    override fun isReady(): Boolean {
        val packageModuleService = RouteNavigator.getInstance()
            .build(StringDecoder.decode(byteArrayOf())).navigation() as? AdModuleService
        if (packageModuleService != null) {
            if(packageModuleService.isNativeClosed(showKey)){
                return false
            }
        }
        if (l111lI1l1I.I1lIIlIl1l(374426361L)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }


    /**
     * The anchor is hidden only when the native slot is closed. Otherwise it is made visible
     * before any load, so it stays visible even if no ad arrives.
     */
    override fun attach(activity: Activity?, anchor: ViewGroup?) {
        val packageModuleService = RouteNavigator.getInstance().build(StringDecoder.decode(byteArrayOf())).navigation() as? AdModuleService

        if (packageModuleService != null) {
            if(packageModuleService.isNativeClosed(showKey)){
                LogRouter.emitMessage(StringDecoder.decode(byteArrayOf()))
                anchor?.visibility = View.GONE
            } else {
                anchor?.visibility = View.VISIBLE

                // Variant two uses the variant backup channel and the quaternary service, and has
                // no main-channel fallback. The other variant uses the secondary service with a
                // backup-then-main fallback.
                val isVariantTwo = AdTypeHelper.isVariantTwo()
                val backupChannel = if(isVariantTwo){
                    packageModuleService.variantNativeBackupChannel()
                }else{
                    packageModuleService.nativeBackupChannel()
                }
                val backupDataSource = backupChannel as CategoryItem
                LogRouter.logMessage(backupDataSource.code.toString())
                // A single mutable flag is shared with the load listener object and set here when
                // a load returns a source synchronously. Both sides therefore see whether an ad
                // was already displayed.
                val adLoaded = Ref.BooleanRef()
                if(isVariantTwo){
                    val quaternaryService = ServiceLocator.getQuaternaryService()
                    val quaternaryBackupDataSource = quaternaryService.loadAd(
                        activity,
                        backupDataSource,
                        PermissionGuardListener(adLoaded, this, activity, anchor)
                    )
                    if (quaternaryBackupDataSource != null) {
                        adLoaded.element = true
                        LogRouter.logAtLevel(1, quaternaryBackupDataSource.name, quaternaryBackupDataSource.flags, quaternaryBackupDataSource.cache)
                        displayAd(activity, anchor, quaternaryBackupDataSource)
                    }
                }else{
                    val secondaryService = ServiceLocator.getSecondaryService()
                    val secondaryBackupDataSource = secondaryService.loadAd(
                        activity,
                        backupDataSource,
                        AdLoadResultListener(adLoaded, this, activity, anchor)
                    )
                    // Only the backup load gets a listener. The main-channel retry passes null, so
                    // it relies only on the returned source.
                    if (secondaryBackupDataSource == null){
                        // No ad from the first channel, try the second one
                        val mainChannel = packageModuleService.nativeMainChannel()
                        val mainDataSource = mainChannel as CategoryItem
                        val secondaryMainDataSource = ServiceLocator.getSecondaryService().loadAd(
                            activity,
                            mainDataSource,
                            null
                        )
                        if (secondaryMainDataSource != null){
                            adLoaded.element = true
                            LogRouter.logAtLevel(2, secondaryMainDataSource.name, secondaryMainDataSource.flags, secondaryMainDataSource.cache)
                            displayAd(activity, anchor, secondaryMainDataSource)
                        }
                    }else{
                        adLoaded.element = true
                        LogRouter.logAtLevel(1, secondaryBackupDataSource.name, secondaryBackupDataSource.flags, secondaryBackupDataSource.cache)
                        displayAd(activity, anchor, secondaryBackupDataSource)
                    }
                }
            }

        }
        if (lIIlI1ll1I.lIIllII1l1(5707)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }

    }

    /**
     * Shared by the synchronous paths in attach and reachable from the listeners, because it is
     * internal. It returns early without rendering if the activity is finishing or destroyed.
     */
    internal fun displayAd(activity: Activity?, anchor: ViewGroup?, adDataSource: DataSource){
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            LogRouter.emitMessage(StringDecoder.decode(byteArrayOf()))
            return
        }

        // Layout type 2 is used when no ad module service is found. Otherwise the service's value
        // replaces it.
        var adLayoutType = 2

        val packageModuleService = RouteNavigator.getInstance()
            .build(StringDecoder.decode(byteArrayOf())).navigation() as? AdModuleService

        if (packageModuleService != null) {
            adLayoutType = packageModuleService.nativeLayoutType()
        }

        val nativeAdStyle = NativeAdStyleByType(adLayoutType)
        nativeAdStyle.setBackground2(createButtonBackground(adLayoutType))

        // Only isTheme affects the native tracker key. A guide result still uses
        // THEME_RESULT_NATIVE.
        val trackerKey = if(isTheme){
            TrackerKey.THEME_RESULT_NATIVE
        }else{
            TrackerKey.OTHER_RESULT_NATIVE
        }
        val descriptionLoadListener = AdTrackingListener(trackerKey, adDataSource)
        // Sources whose retryPolicy is INLINE are rendered by the quaternary service straight into
        // the anchor. All others get a view built by the secondary service with the chosen style.
        if(adDataSource.retryPolicy == AdType.INLINE){
            val quaternaryService = ServiceLocator.getQuaternaryService()
            quaternaryService.showInContainer(adDataSource, anchor, descriptionLoadListener)
        }else{
            val secondaryService = ServiceLocator.getSecondaryService()
            val adView = secondaryService.createView(activity, adDataSource, nativeAdStyle,descriptionLoadListener)
            // Existing children are replaced only when a view was created and an anchor exists. A
            // null view leaves the anchor's current content in place.
            if (adView != null && anchor != null) {
                anchor.removeAllViews()
                anchor.addView(adView)
            }
        }
    }

    /**
     * Builds a solid-colour shape with 6dp corners, converted to pixels through the application
     * context, so the drawable does not depend on the activity.
     */
    private fun createButtonBackground(type: Int): Drawable {
        val drawable = GradientDrawable().apply {
            setColor(ContextCompat.getColor(LauncherApp.getAppContext(), ColorRes.color_00895D))
            cornerRadius = DeviceInfo.dpToPxFloat(LauncherApp.getAppContext(), 6f)
        }
        if (I11IIlIll1.I1lIIlIl1l(189265162L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        return drawable
    }


    companion object {

        /**
         * Key passed to isNativeClosed by isReady and attach.
         */
        private val showKey = StringDecoder.decode(byteArrayOf())

        /**
         * Key passed to isInterstitialClosed by show.
         */
        private val skipKey = StringDecoder.decode(byteArrayOf())
    }

}
