/*
 * Decides when to show a theme recommendation dialog on the current activity, and which theme it
 * offers. show() keeps the activity weakly and loads the saved counters. It then either checks at
 * once, when themes are cached and a show was recorded today, or starts a theme list request.
 * checkAndShow() runs its gates in order (toggle, non-empty list, new-day reset, daily cap,
 * interval) and posts showPendingPopup() on a main-thread handler. showForActivity() asks
 * PermissionController for request 1036, and actualShowDialog() picks the next theme, counts the
 * show and displays it.
 */
package app.theme.preview

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateUtils

import com.king.launcher.LauncherApp
import com.king.launcher.LauncherActivity2

import java.lang.ref.WeakReference

import app.render.scene.AppConfigStore
import app.ad.context.AppContextStore
import com.bumptech.glide.Glide as ImageLoader
import app.log2.AppLog
import app.permission.PermissionController
import app.permission.PermissionResult
import app.factory.lazy.PurchaseConfigManager
import app.stats.ActionEventReporter
import app.settings.prefs.SettingsManager
import app.mmkv.MmkvStore
import util.strings.text.StringDecoder
import app.reminder.NetTimeHelper
import app.settings.readers.ToggleReader
import app.ads.loader2.TabReporter
import app.ads.loader2.AlbumItem as ThemeInfo
import app.theme.remote.ThemeListRequest
import app.ads.loader2.TrackerFacade

/**
 * 主题推荐弹窗：拉取主题列表后，按每日展示次数上限和展示间隔在当前 Activity 上弹出。
 */
object ThemePopupManager {

    private val TAG = StringDecoder.decode(byteArrayOf())

    /**
     * MMKV keys for the three counters below, so the daily count, the index into the theme list
     * and the last show time survive a process restart.
     */
    private val shownCountKey = StringDecoder.decode(byteArrayOf())
    private val lastShowTimeKey = StringDecoder.decode(byteArrayOf())
    private val themeIndexKey = StringDecoder.decode(byteArrayOf())

    /**
     * Bound to the main looper, so the posted popup runs on the UI thread. Only this object posts
     * to it, so clearing all its callbacks affects nothing else.
     */
    private val handler = Handler(Looper.getMainLooper())

    internal var themes: MutableList<ThemeInfo> = ArrayList()
    /**
     * -1 means the value is not loaded yet. restoreState() only reads a field from MMKV while it
     * is still negative, so values already in memory win over stored ones.
     */
    private var lastShowTime: Long = -1
    private var shownCount: Int = -1
    private var themeIndex: Int = -1

    /** 当前是否正在请求 */
    internal var requesting: Boolean = false

    /**
     * Weak, so this process-wide object does not keep a finished activity alive. The activity may
     * be gone by the time the posted popup runs.
     */
    private var activityRef: WeakReference<Activity>? = null

    /** 主题为空 */
    private const val EVENT_DENIED_THEME = 2

    /** 展示次数用尽 */
    private const val EVENT_DENIED_SHOW = 3

    /** 没有有效activity */
    private const val EVENT_DENIED_ACTIVITY = 4

    /** 弹窗未能成功show */
    private const val EVENT_DENIED_SHOW_LATER = 5

    /** 未启用 */
    private const val EVENT_DENIED_TOGGLE = 6

    fun show(activity: Activity) {
        // Each call replaces the target activity. The saved counters are loaded before the isToday
        // check because lastShowTime is -1 until then.
        this.activityRef = WeakReference(activity)
        restoreState()
        // With a cached list and a show already recorded today, the request is skipped and the
        // cached themes are reused.
        if (themes.isNotEmpty() && DateUtils.isToday(lastShowTime)) {
            checkAndShow()
            return
        }

        if (!isPopupEnabled()) {
            reportEvent(EVENT_DENIED_TOGGLE)
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
            return
        }

        requestThemes()
    }

    /**
     * Drops any queued popup and the activity. The themes and counters stay, so a later show()
     * today can reuse them without a request.
     */
    fun release() {
        cancelPending()
        activityRef?.clear()
        activityRef = null
    }

    internal fun checkAndShow() {
        if (!isPopupEnabled()) {
            reportEvent(EVENT_DENIED_TOGGLE)
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
            return
        }
        if (themes.isEmpty()) {
            reportEvent(EVENT_DENIED_THEME)
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
            return
        }
        // A saved time of 0 (missing key) is never today, so the first check after install or on a
        // new day resets here. The interval then starts from now, so this same call does not post
        // the popup.
        if (!DateUtils.isToday(lastShowTime)) { // 重置shownCount和theme下标
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
            shownCount = 0
            themeIndex = 0
            lastShowTime = now()
            saveState()
        }
        if (!hasRemainingShows()) { // 限制展示次数
            reportEvent(EVENT_DENIED_SHOW)
            return
        }
        isIntervalElapsed() // 间隔已满足时投递到主线程展示
    }

    /** 取消所有等待中的回调。 */
    private fun cancelPending() {
        // Passing null removes every callback and message on this handler, so at most one popup
        // stays queued.
        handler.removeCallbacksAndMessages(null)
    }

    /** 发起主题数据请求 */
    private fun requestThemes() {
        AppLog.debug(TAG, "获取主题数据，当前是否正在请求：$requesting")
        // Prevents overlapping requests. The flag is internal and is not cleared in this object.
        if (requesting) return
        requesting = true
        // Cleared before the request starts, so while it runs the list is empty and checkAndShow()
        // reports EVENT_DENIED_THEME.
        themes.clear()
        ThemeListRequest().request(StateUpdater())
    }

    /** 预加载主题图片：主图一张 + 详情图多张 */
    internal fun preloadThemeAssets() {
        if (AppContextStore.context != null) {
            for (theme in themes) {
                AppLog.debug(TAG, "preload：${theme.getPreviewUrl()}")
                ImageLoader.with(AppContextStore.context!!).load(theme.getPreviewUrl()).preload()
                // A theme with null detail images still has its main image preloaded. Only the
                // detail loop is skipped.
                val details = theme.getDetailImages() ?: continue
                for (detailUrl in details) {
                    AppLog.debug(TAG, "preload detail：$detailUrl")
                    ImageLoader.with(AppContextStore.context!!).load(detailUrl).preload()
                }
            }
        }
    }

    private fun isIntervalElapsed(): Boolean {
        val interval = getIntervalMillis()
        val now = now()
        // Strictly greater. Example: interval 30 min is 1,800,000 ms. Last show at 10:00 and now
        // 10:31 gives 1,860,000 ms, so the popup is posted. At exactly 10:30 it is not.
        if (now - lastShowTime > interval) {
            AppLog.debug(TAG, "${interval / 60000}")
            cancelPending()
            handler.post { showPendingPopup() }
            return true
        }
        return false
    }

    private fun showPendingPopup() {
        val activity = activityRef?.get()
        // The handler post runs later, so the activity is checked again here. isDestroyed guards
        // against showing a dialog on a torn-down window.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            reportEvent(EVENT_DENIED_ACTIVITY)
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
            return
        }
        showForActivity(activity)
    }

    private fun hasRemainingShows(): Boolean {
        val maxShowCount = getMaxShowCount()
        // Example: max 3 and shownCount 3 means no show. A max of 0 or less denies every show.
        if (shownCount >= maxShowCount) {
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
            return false
        }
        AppLog.debug(TAG, "${maxShowCount - shownCount}次机会展示弹窗")
        return true
    }

    private fun isPopupEnabled(): Boolean {
        return PurchaseConfigManager.getUserType()
            .getService(ToggleReader::class.java)
            .isSet(-1)
    }

    /** 获取下次弹窗的时间间隔(毫秒) */
    private fun getIntervalMillis(): Long {
        val interval = PurchaseConfigManager.getUserType()
            .getService(ToggleReader::class.java)
            .getHigh(-1)
        AppLog.debug(TAG, "下次弹窗时间间隔为:${interval}")
        // The configured interval is in minutes. 30 becomes 1,800,000 ms.
        return interval * 60_000L
    }

    private fun getMaxShowCount(): Int {
        val count = PurchaseConfigManager.getUserType()
            .getService(ToggleReader::class.java)
            .getLow(-1)
        AppLog.debug(TAG, "最大展示次数为:$count")
        return count
    }

    private fun saveState() {
        MmkvStore.putInt(shownCountKey, shownCount)
        MmkvStore.putInt(themeIndexKey, themeIndex)
        MmkvStore.putLong(lastShowTimeKey, lastShowTime)
    }

    private fun restoreState() {
        // Missing keys default to 0. For lastShowTime that is the epoch, which makes
        // checkAndShow() start a new day.
        if (shownCount < 0) shownCount = MmkvStore.getInt(shownCountKey, 0)
        if (lastShowTime < 0) lastShowTime = MmkvStore.getLong(lastShowTimeKey, 0L)
        if (themeIndex < 0) themeIndex = MmkvStore.getInt(themeIndexKey, 0)
    }

    /** 按轮询顺序选取下一个主题 */
    private fun pickNextTheme(): ThemeInfo {
        // 从themeIndex自增值开始，需要跳过与当前主题一致的主题
        AppLog.debug(TAG, "使用主题下标为:${themeIndex}")
        // Post-increment picks the current index, then advances it. Example: 3 themes and
        // themeIndex 4 picks index 1 and leaves 5. An empty list would divide by zero, so callers
        // need themes non-empty. The advanced index is saved by actualShowDialog().
        val pickIndex = themeIndex++ % themes.size
        val pickTheme = themes[pickIndex]
        val readyShowTheme = pickTheme.getName()
        val currentTheme = getCurrentThemeName()
        AppLog.debug(TAG, "currentTheme = $currentTheme, readyShowTheme = $readyShowTheme")
        // When the pick matches the theme in use, it recurses to the next index, so the
        // recommendation differs from the current theme.
        if (readyShowTheme != null && readyShowTheme.equals(currentTheme)) {
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
            return pickNextTheme()
        }
        return pickTheme
    }

    private fun getCurrentThemeName(): String? {
        // A local theme and an empty remote name each map to a fixed decoded name, so the result
        // is compared against a known value.
        val currentTheme = if (AppConfigStore.getInstance().isLocalTheme()) {
            StringDecoder.decode(byteArrayOf())
        } else {
            val remoteTheme = SettingsManager.getInstance().getThemeName()
            if (TextUtils.isEmpty(remoteTheme)) {
                StringDecoder.decode(byteArrayOf())
            } else {
                remoteTheme
            }
        }
        var finalTheme = currentTheme
        if (currentTheme != null && currentTheme.contains(StringDecoder.decode(byteArrayOf()))) {
            // 去掉前6个字符的前缀
            finalTheme = currentTheme.substring(6)
        }
        return finalTheme
    }

    /**
     * 在活动主线程展示主题弹窗。
     */
    private fun showForActivity(activity: Activity): Boolean {
        // Checked again because this runs later than checkAndShow(), and the toggle may have
        // changed in between.
        if (!isPopupEnabled()) {
            reportEvent(EVENT_DENIED_TOGGLE)
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
            return false
        }

        if (activity is LauncherActivity2) {
            // Only LauncherActivity2 is checked for paused, hidden or stopped. Other activities go
            // straight to the permission request.
            if (activity.isPaused() || !activity.isVisible() || activity.isStopped()) {
                retryLater()
                return false
            }
        }

        // The lambda is what shows the dialog. Whether and when it runs is decided by the
        // controller for request 1036. Any result other than GRANTED goes to retryLater().
        val result = PermissionController.getInstance(LauncherApp.getAppContext()).request(1036) {
            canShowOnActivity(activity)
        }
        if (result === PermissionResult.GRANTED) return true

        retryLater()
        return false
    }

    private fun canShowOnActivity(activity: Activity): Boolean {
        return actualShowDialog(activity)
    }

    private fun retryLater() {
        AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
        reportEvent(EVENT_DENIED_SHOW_LATER)
        // Moves the interval start one minute later, in memory only. The recheck below posts again
        // only if the gap still exceeds the interval.
        lastShowTime += 60_000L
        checkAndShow()
    }

    /** 以当前时间作为新的间隔起点并重新检查 */
    internal fun onResumeCheck() {
        // Restarts the interval from now and saves it, so the checkAndShow() below cannot post
        // right away unless the interval is zero or less.
        lastShowTime = now()
        saveState()
        checkAndShow()
    }

    /**
     * 展示主题弹窗并记录展示次数。
     */
    private fun actualShowDialog(activity: Activity): Boolean {
        val theme = pickNextTheme()
        val themeName = theme.getName()
        AppLog.debug(TAG, "弹窗真正的展示了，主题名称是:$themeName")
        // Counted and saved before the dialog shows, so the show counts toward the daily cap
        // whatever happens to the dialog. The saveState() also stores the index advanced by
        // pickNextTheme().
        shownCount++
        saveState()

        val dialog = ConfirmDialog(activity, theme.getPreviewUrl(), ActivityAction(activity, theme, themeName))
        // Dismissing the dialog releases request 1036, which pairs with the request in
        // showForActivity().
        dialog.setOnDismissListener { onDialogDismissed() }
        SettingsManager.getInstance().setThemePopupPending(false)
        dialog.show()

        TabReporter.flush()
        TrackerFacade.flush()
        ActionEventReporter.reportAction(1, themeName)
        return true
    }

    private fun onDialogDismissed() {
        PermissionController.getInstance(LauncherApp.getAppContext())
            .release(1036)
    }

    private fun now(): Long {
        // Every timestamp stored or compared here comes from this one source, so lastShowTime and
        // now can be compared.
        return NetTimeHelper.getNetTime()
    }

    /**
     * 主题弹窗相关上报
     */
    internal fun reportEvent(denied: Int) {
        // Uses the same action 1 as a real show, but with no theme name and with the reason code
        // from the EVENT_DENIED_ constants.
        ActionEventReporter.reportAction(1, null, denied)
    }
}
