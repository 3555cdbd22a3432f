/*
 * Routes an incoming Intent to a target screen and then closes, without setting any content view.
 * onCreate cancels the notification named in the extras and reads the routing extras, using empty
 * strings for missing ones. It records analytics through trackAndPrepare, then chooses between
 * dispatchAction and launchFallback based on source and channel. dispatchAction either defers to
 * ProgressActivity while the splash ad is not ready or starts the target itself, and onCreate
 * finishes afterwards in both cases.
 */
package app.launch

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.lll1I1lIlI
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.constraintlayout.widget.l1II111l1I
import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.III111I111

import android.content.Intent
import android.os.Bundle

import app.feature.FeatureLauncher
import app.ad.splash.SplashAdManager
import app.analytics.AnalyticsReporter
import app.model.item.ServiceLocator
import app.news.ui.NewsHost
import app.notice.pending.PendingNotices
import app.notification.EventReporter
import app.notification.NotificationIdPolicy
import app.notification.StatsKeyResolver
import app.result.ui.AppSecurityActivity
import app.result.ui.WifiSecurityActivity
import app.stats.EventLogFacade
import app.stats.EventLogHelper
import app.theme.preview.AdLauncher2
import app.weather.location.NotificationActivity
import app.loader.RequestFactory
import app.ads3.AdManager2
import app.screen.state.ScreenStateTracker
import util.strings.text.StringDecoder

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.io.UTFDataFormatException

/**
 * 路由分发
 */
class DispatchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 2605)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        super.onCreate(savedInstanceState)
        // With no Intent there is nothing to route, so the activity closes at once and the return
        // skips tracking and dispatch.
        val intent = intent ?: run { finish(); return }
        // Zero is the default and is skipped; only a positive id cancels a notification. For
        // example, id 7 cancels notification 7, and pending notices are cleared only if
        // NotificationIdPolicy reports 7 as handled.
        val notificationId = intent.getIntExtra(StringDecoder.decode(byteArrayOf()), 0)
        if (notificationId > 0) {
            NotificationManagerCompat.from(applicationContext).cancel(notificationId)
            if (NotificationIdPolicy.isHandled(notificationId)) {
                PendingNotices.clearPending()
            }
        }
        
        val isNotification = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf()), false)

        // 获取Intent参数（缺省为空串）
        val action = intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
        val channel = intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
        val source = intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
        val category = intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
        val data = intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
        // Tracking runs before any dispatch, so it is recorded even when dispatch defers to
        // ProgressActivity or launches nothing.
        trackAndPrepare(action, channel, source, isNotification)
        // For the matching source, only the listed channels reach dispatchAction and every other
        // channel goes to launchFallback. For any other source, dispatchAction always runs. The
        // channel value fills dispatchAction's action parameter and source fills its channel
        // parameter.
        if (source == StringDecoder.decode(byteArrayOf())) {
            when (channel) {
                StringDecoder.decode(byteArrayOf()) -> dispatchAction(channel, source, category, data)
                StringDecoder.decode(byteArrayOf()) -> dispatchAction(channel, source, category, data)
                StringDecoder.decode(byteArrayOf()) -> dispatchAction(channel, source, category, data)
                StringDecoder.decode(byteArrayOf()) -> dispatchAction(channel, source, category, data)
                StringDecoder.decode(byteArrayOf()) -> dispatchAction(channel, source, category, data)
                StringDecoder.decode(byteArrayOf()) -> dispatchAction(channel, source, category, data)
                else -> launchFallback(channel, source)
            }
        } else {
            dispatchAction(channel, source, category, data)
        }
        // Runs after every branch, including the ProgressActivity hand-off, so this activity does
        // not remain after routing.
        finish()
    }

    /**
     * Gets onCreate's channel and source when the channel matched none of the listed values, and
     * calls AdManager2.show with this activity and 1004.
     */
    private fun launchFallback(action: String, source: String) {
        if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 244218192L)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
        AdManager2.show(this, 1004)
    }

    /**
     * 开屏广告未就绪时转到 ProgressActivity，否则按 action 直接跳转
     */
    private fun dispatchAction(action: String, channel: String, category: String, data: String) {
        if (l1II111l1I.I11IllI11l(7039)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        // The splash-ad gate applies only when this value, which is onCreate's source, matches.
        // Event logs are flushed first, and if no ad is ready the route is handed to
        // ProgressActivity instead of launching directly.
        if (channel == StringDecoder.decode(byteArrayOf())) {
            EventLogFacade.flush()
            if (!SplashAdManager.isAdReady(true)) {
                // Preloading happens only when needsPreload(2) asks for it. ProgressActivity
                // starts either way and carries the routing values.
                val useProgress = SplashAdManager.needsPreload(2)
                if (useProgress) {
                    SplashAdManager.getInstance().preload(this)
                }
                // start takes (action, data, extra), so category is stored under EXTRA_DATA and
                // data under EXTRA_CATEGORY.
                ProgressActivity.start(this, action, category, data)
                if (III111I111.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 10958)) {
                    throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
                }
                // Returning here means no target is launched from this activity while
                // ProgressActivity holds the route.
                return
            }
        }
        // An action matching none of the cases launches nothing, and onCreate still finishes.
        when (action) {
            StringDecoder.decode(byteArrayOf()) -> AdLauncher2.launch(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), null, true)
            StringDecoder.decode(byteArrayOf()) -> NewsHost.open(this, StringDecoder.decode(byteArrayOf()), category, data)
            StringDecoder.decode(byteArrayOf()) -> AppSecurityActivity.start(this, 10)
            StringDecoder.decode(byteArrayOf()) -> WifiSecurityActivity.start(this, 10)
            StringDecoder.decode(byteArrayOf()) -> FeatureLauncher.start(this, 14)
            StringDecoder.decode(byteArrayOf()) -> {
                // Any exception from building or handling the request is swallowed, so
                // NotificationActivity below is still started.
                try {
                    val categoryObj = RequestFactory.create(StringDecoder.decode(byteArrayOf()))
                    ServiceLocator.getSecondaryService().handle(applicationContext, categoryObj)
                } catch (ignored: Exception) {
                }
                startActivity(Intent(this@DispatchActivity, NotificationActivity::class.java))
            }
            else -> {}
        }
    }

    /**
     * 统一埋点
     */
    private fun trackAndPrepare(action: String, channel: String, source: String, isNotification: Boolean) {
        // Only the flag report depends on source. The screen-state record, event 41 with the
        // resolved channel key, and the function report are sent on every call.
        if (source == StringDecoder.decode(byteArrayOf())) {
            EventReporter.reportFlag(isNotification)
        }
        ScreenStateTracker.record(4)

        val channelId = StatsKeyResolver.resolve(channel)
        EventLogHelper.log(41, channelId = channelId, isNotification = isNotification)

        AnalyticsReporter.reportFunc(2, channel, source, isNotification)
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(byteArrayOf()), 1963)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
