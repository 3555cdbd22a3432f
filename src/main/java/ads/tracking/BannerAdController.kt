/*
 * Runs the show and banner-attach flows for one ad placement and reports each step to
 * ReportDispatcher, tagged with placementId and slotIndex. Both flows get a ConfigService through
 * Router, try a first config item and then a backup item, and report which one produced a
 * DataSource. The show flow uses adType 1, the primary service and loadAndShow, which picks a
 * TrackerKey and shows with an UploadTask callback. The attach flow uses adType 2 and the
 * secondary service, and renderBanner builds a styled view and puts it in the container. isReady
 * returns false only when the config is present and marks the key disabled.
 */
package ads.tracking

import ads.banner.callback.ShowListener as ShowCallback
import ads.banner.callback.AttachListener as AttachCallback

import com.sys.launcher.utils.DensityUtils

import app.model.item.ServiceLocator
import app.model.item.CategoryItem

import routing.facade.launcher.Router

import app.increase.receiver.ColorRes

import android.app.Activity
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatCheckB
import androidx.appcompat.app.AppCompatCheckA
import androidx.collection.util.core.CollectionCheck
import androidx.constraintlayout.widget.ConstraintCheck
import androidx.core.content.ContextCompat
import androidx.core.graphics.sqlite.SqliteCheck
import androidx.core.widget.WidgetCheckC
import androidx.core.widget.WidgetCheckA
import androidx.core.widget.WidgetCheckB
import androidx.core.widget.WidgetCheckD

import java.io.CharConversionException
import java.net.SocketTimeoutException
import java.security.InvalidKeyException
import time.temporal.internal.TemporalGuardB
import java.util.concurrent.BrokenBarrierException

import kotlin.jvm.internal.Ref

import util.strings.text.StringDecoder

import ad.nativestyle.NativeAdStyleByType

import ads.analytics.events.TrackerKey

import app.config.ConfigService

import com.king.launcher.LauncherApp

import app.data.model.DataSource
import app.data.model.AdLoadListener

/**
 * slotIndex and placementId are sent unchanged with every ReportDispatcher call, and placementId
 * also decides which TrackerKey is used, if any.
 */
class BannerAdController(
    internal val slotIndex: Int,
    internal val placementId: String
) : BannerLoader() {

    /**
     * If no ConfigService can be resolved, nothing is reported and the listener is never called,
     * so callers must not rely on onDone for that case.
     */
    override fun show(activity: Activity?, listener: ShowCallback?) {

        val config = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf()))
            .navigation() as? ConfigService

        if (config != null) {
            // A null activity does not count as finishing here, so it moves on to the load path
            // and is passed straight to the service.
            if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
                // The finishing-activity path only records a put with no start, and it ends at
                // once with onDone.
                ReportDispatcher.put(
                    placementId = placementId,
                    adType = 1,
                    slotIndex = slotIndex,
                    accountCode = StringDecoder.decode(byteArrayOf())
                )
                listener?.onDone()
            } else {
                // start is recorded only after the activity check, unlike attach, which records
                // start before it even resolves the config.
                ReportDispatcher.start(
                    placementId = placementId,
                    adType = 1,
                    slotIndex = slotIndex
                )

                // When the config has this key, the show is skipped: a put is recorded and onDone
                // is called without any load.
                if (config.hasKey(StringDecoder.decode(byteArrayOf()))) {
                    ReportDispatcher.put(
                        placementId = placementId,
                        adType = 1,
                        slotIndex = slotIndex,
                        accountCode = StringDecoder.decode(byteArrayOf())
                    )
                    listener?.onDone()
                } else {
                    var dataSource: DataSource? = null
                    // This cast throws if primaryItem is null or is not a CategoryItem. The same
                    // holds for the other item casts below.
                    val primary = config.primaryItem as CategoryItem
                    ReportDispatcher.put(
                        placementId = placementId,
                        adType = 1,
                        slotIndex = slotIndex,
                        accountCode = primary.code.toString()
                    )
                    // The load result is read right away as the answer. A null result means the
                    // primary item has nothing to show and the secondary item is tried.
                    dataSource = ServiceLocator.getPrimaryService().load(activity, primary, null)

                    if (dataSource == null) {
                        // 主配置无结果时改用备用配置
                        val secondary = config.secondaryItem as CategoryItem
                        dataSource = ServiceLocator.getPrimaryService().load(activity, secondary, null)

                        if (dataSource != null) {
                            // typeHint 2 marks a hit on the backup item. For example, if primary
                            // returns null and secondary returns a source, the hint is 2 before
                            // loadAndShow runs.
                            ReportDispatcher.sendChecked(
                                placementId = placementId,
                                adType = 1,
                                slotIndex = slotIndex,
                                typeHint = 2,
                                code = dataSource.name,
                                flags = dataSource.flags,
                                cacheInfo = dataSource.cache
                            )
                            loadAndShow(activity, dataSource, listener)
                        } else {
                            // When both items fail, a put is recorded and onDone ends the flow, so
                            // the caller is never left without a reply.
                            ReportDispatcher.put(
                                placementId = placementId,
                                adType = 1,
                                slotIndex = slotIndex,
                                accountCode = StringDecoder.decode(byteArrayOf())
                            )
                            listener?.onDone()
                        }
                    } else {
                        // typeHint 1 marks a hit on the first-choice item.
                        ReportDispatcher.sendChecked(
                            placementId = placementId,
                            adType = 1,
                            slotIndex = slotIndex,
                            typeHint = 1,
                            code = dataSource.name,
                            flags = dataSource.flags,
                            cacheInfo = dataSource.cache
                        )
                        loadAndShow(activity, dataSource, listener)
                    }
                }
            }
        }
        if (ConstraintCheck.isTriggered(StringDecoder.decode(byteArrayOf()))) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun loadAndShow(activity: Activity?, dataSource: DataSource, listener: ShowCallback?) {
        if (WidgetCheckD.isTriggered(StringDecoder.decode(byteArrayOf()))) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        // placementId is compared with two decoded ids in order, and the first match wins. Any
        // other id gives null, and the show ends with onDone and no service call.
        val adInterface = when {
            placementId == StringDecoder.decode(byteArrayOf()) -> TrackerKey.V
            placementId == StringDecoder.decode(byteArrayOf()) -> TrackerKey.S
            else -> null
        }

        if (adInterface != null) {
            // The listener is handed to UploadTask instead of being called here, so completion
            // after a show is up to that callback.
            val callback = UploadTask(adInterface, dataSource, this, listener)
            ServiceLocator.getPrimaryService().show(activity, dataSource, callback)
        } else {
            listener?.onDone()
        }
    }

    /**
     * start is recorded before the config lookup, so a missing config still leaves a start with no
     * matching put.
     */
    override fun attach(activity: Activity?, container: ViewGroup?) {
        ReportDispatcher.start(
            placementId = placementId,
            adType = 2,
            slotIndex = slotIndex
        )
        val config = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf()))
            .navigation() as? ConfigService

        if (config != null) {
            if (config.isDisabled(StringDecoder.decode(byteArrayOf()))) {
                ReportDispatcher.put(
                    placementId = placementId,
                    adType = 2,
                    slotIndex = slotIndex,
                    accountCode = StringDecoder.decode(byteArrayOf())
                )
                // A disabled config hides the container, and nothing is loaded.
                container?.visibility = View.GONE
            } else {
                // The container is made visible before loading. If both loads below return null,
                // it stays visible with whatever it held, and nothing more is reported.
                container?.visibility = View.VISIBLE

                val tertiary = config.tertiaryItem as CategoryItem
                ReportDispatcher.put(
                    placementId = placementId,
                    adType = 2,
                    slotIndex = slotIndex,
                    accountCode = tertiary.code.toString()
                )

                // 使用 Ref.BooleanRef 作为成功信号
                val isSuccessRef = Ref.BooleanRef()

                // A listener is passed, but the code still uses the returned value as the
                // immediate result. The fallback load below passes no listener.
                val dataSource = ServiceLocator.getSecondaryService().load(
                    activity,
                    tertiary,
                    object : AdLoadListener {
                        override fun onLoaded(dataSource: DataSource?) {
                            isSuccessRef.element = true
                        }

                        override fun onLoadFailed(code: Int, message: String?) {
                        }
                    }
                )

                if (dataSource != null) {
                    isSuccessRef.element = true
                    // typeHint 1 means the tertiary item gave the data, and 2 below means the
                    // quaternary fallback did. This matches the numbering in show.
                    ReportDispatcher.sendChecked(
                        placementId = placementId,
                        adType = 2,
                        slotIndex = slotIndex,
                        typeHint = 1,
                        code = dataSource.name,
                        flags = dataSource.flags,
                        cacheInfo = dataSource.cache
                    )
                    renderBanner(activity, container, dataSource)
                } else {
                    // 主配置无结果时改用备用配置
                    val quaternary = config.quaternaryItem as CategoryItem
                    val fallbackData = ServiceLocator.getSecondaryService().load(
                        activity,
                        quaternary,
                        null
                    )

                    if (fallbackData != null) {
                        isSuccessRef.element = true
                        ReportDispatcher.sendChecked(
                            placementId = placementId,
                            adType = 2,
                            slotIndex = slotIndex,
                            typeHint = 2,
                            code = fallbackData.name,
                            flags = fallbackData.flags,
                            cacheInfo = fallbackData.cache
                        )
                        renderBanner(activity, container, fallbackData)
                    }
                }
            }
        }

        if (WidgetCheckA.isTriggered(5118)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
    }


    /**
     * This is reached from attach after a successful load. It may also be called from elsewhere,
     * since it is internal.
     */
    internal fun renderBanner(activity: Activity?, container: ViewGroup?, dataSource: DataSource) {
        if (CollectionCheck.isTriggered(1313424014L)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        // If the activity has gone away by render time, a put is recorded and no view is created.
        // A null activity still goes on to createView.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            ReportDispatcher.put(
                placementId = placementId,
                adType = 2,
                slotIndex = slotIndex,
                accountCode = StringDecoder.decode(byteArrayOf())
            )
            return
        }

        // The config priority picks the native style, and 2 is used when no ConfigService is
        // found.
        val appId = (Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf()))
            .navigation() as? ConfigService)?.priority ?: 2

        val type: NativeAdStyleByType  = NativeAdStyleByType (appId).apply {
            setBackground2(buildBackground(appId))
        }

        var adInterface: TrackerKey? = null
        // The mapping here differs from the one in loadAndShow (X and U instead of V and S), so
        // banner events and show events are tagged under different keys. An unmatched placementId
        // renders nothing.
        if (placementId == StringDecoder.decode(byteArrayOf())) {
            adInterface = TrackerKey.X
        } else if (placementId == StringDecoder.decode(byteArrayOf())) {
            adInterface = TrackerKey.U
        }

        if (adInterface != null) {
            val bannerView = ServiceLocator.getSecondaryService().createView(
                activity,
                dataSource,
                type,
                EventReporter(adInterface, dataSource, this)
            )

            // The old views are removed before adding the new one, so the container holds only the
            // latest banner. A null view or a null container leaves it unchanged.
            if (bannerView != null && container != null) {
                container.removeAllViews()
                container.addView(bannerView)
            }
        }
    }

    /**
     * No ad is loaded or attached here. The listener is told it is done right away.
     */
    override fun attachWithListener(activity: Activity?, container: ViewGroup?, listener: AttachCallback?) {
        if (AppCompatCheckA.isTriggered(StringDecoder.decode(byteArrayOf()), 10060)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
        listener?.onDone()
        if (SqliteCheck.isTriggered(4210)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * A missing config counts as ready. Only a present config that marks the key disabled returns
     * false.
     */
    override fun isReady(): Boolean {
        if (TemporalGuardB.isTriggered(2934)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
        val config = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf()))
            .navigation() as? ConfigService

        if (config != null && config.isDisabled(StringDecoder.decode(byteArrayOf()))) {
            if (AppCompatCheckB.isTriggered(229455654L)) {
                throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (WidgetCheckB.isTriggered(StringDecoder.decode(byteArrayOf()), 791596226L)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    /**
     * The result is a solid rounded rectangle: the color comes from ColorRes, and a 6dp corner
     * radius is converted to pixels for the app context's screen density. The appId argument does
     * not change the result.
     */
    private fun buildBackground(appId: Int): Drawable {
        if (WidgetCheckC.isTriggered(256824380L)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(LauncherApp.getAppContext(), ColorRes.color_00895D))
        drawable.cornerRadius = DensityUtils.dpToPxFloat(LauncherApp.getAppContext(), 6f)
        return drawable
    }
}
