/*
 * Receives the event callbacks of one ad session and passes each on to tracking, navigation and
 * cleanup, using the session's mode and theme flags and the DataSource captured at construction.
 * Shown and clicked events report through ChannelRouter and Tracker with the payload's name, flags
 * and cache. Errors report a "3_priority_level" message. Error and close both call finisher.onDone
 * when a finisher is present.
 */
package ads.tracking

import ads.banner.callback.ShowListener as Finisher

import routing.facade.launcher.Router

import androidx.appcompat.app.l1IIlII11I
import androidx.appcompat.app.lll11IllI1
import androidx.arch.core.internal.IlIIll1II1
import androidx.constraintlayout.widget.lIIIIIIllI

import java.io.InvalidObjectException
import java.net.BindException
import java.net.NoRouteToHostException
import time.temporal.internal.IIIIl1lll1
import time.temporal.internal.lIIIlll1l1
import java.util.concurrent.BrokenBarrierException

import app.settings.prefs.SettingsManager

import util.strings.text.StringDecoder

import ads.analytics.events.Tracker

import app.guide.service.GuideService

import app.data.model.DataSource
import app.data.model.EventListener

/**
 * Listener for the events of a [ThemeResultAd] session.
 * Delegates event reporting, navigation, and cleanup to the appropriate handlers.
 */
class SessionListener internal constructor(
    private val session: ThemeResultAd,
    private val payload: DataSource,
    private val finisher: Finisher?
) : EventListener {

    override fun onAdEvent(type: Long, index: Int, domainResult: String) {
        if (IIIIl1lll1.III11I1II1(9525)) {
            throw NoRouteToHostException(StringDecoder.decode(byteArrayOf()))
        }
        // The Tracker instance is looked up by the session's adMode, and the event is keyed by the
        // payload cache id.
        Tracker.getInstance(session.adMode)
            .logEvent(
                payload.cache.id, type, index, domainResult,
                payload.name, payload.flags
            )
    }

    override fun onAdShown() {
        if (lll11IllI1.IlIIllIlIl(1739)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        // Navigation happens only when the session is a theme and came from the theme guide. The
        // result is cast with as?, so anything other than a GuideService is ignored instead of
        // throwing.
        if (session.isTheme && session.isFromThemeGuide()) {
            val navigation = Router.getInstance()
                .build(
                    StringDecoder.decode(byteArrayOf())
                )
                .navigation()
            (navigation as? GuideService)?.finish()
        }
        // Runs for every shown ad, whether or not the navigation branch above was taken.
        ChannelRouter.logChannelWithLevel(
            session.isTheme,
            session.isFromThemeGuide(),
            payload.name,
            payload.flags,
            payload.cache
        )
        // The flag is written after each show, following the channel log.
        SettingsManager.getInstance()
            .putFlag(StringDecoder.decode(byteArrayOf()))
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 7565)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClicked() {
        if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
        // Clicks use the queued form of the channel call, while shows use the immediate log form.
        ChannelRouter.queueChannelWithLevel(
            session.isTheme,
            session.isFromThemeGuide(),
            payload.name,
            payload.flags,
            payload.cache
        )
        // Passes the payload's request details (url, method, content type, charset, user agent) to
        // sendOnce, keyed by the cache id.
        Tracker.getInstance(session.adMode)
            .sendOnce(
                payload.cache.id, payload.name, payload.flags,
                payload.url, payload.method, payload.contentType,
                payload.charset, payload.userAgent
            )
    }

    override fun onAdError(priority: Int, level: String) {
        if (lIIIlll1l1.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 663890540L)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        // For example, priority 2 and level "timeout" give the message "3_2_timeout".
        ChannelRouter.logChannel(
            session.isTheme,
            session.isFromThemeGuide(),
            "3_${priority}_$level"
        )
        // A null finisher means no completion callback is made.
        finisher?.onDone()
    }

    override fun onAdClosed() {
        // onDone runs before the check below, so completion is signalled even if that check
        // throws.
        finisher?.onDone()
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(byteArrayOf()), 10173)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
