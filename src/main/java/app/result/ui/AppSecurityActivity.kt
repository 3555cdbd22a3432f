/*
 * Runs the installed-app scan screen. setupViews reads the scan duration from remote config, then
 * either sends a package list to a cloud quick scan or plays a progress animation over package
 * names. The animation plays when scanning is switched off, or when a cached package list already
 * covers every installed package. Scan results reach postResultDelayed, which waits out the rest
 * of scanDuration before showResultIfVisible passes the list to openResultPage. onStop cancels the
 * scan client and every animation and finishes the activity, so a stopped screen never returns to
 * a half-done scan.
 */
package app.result.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.l1lIl1IIII
import androidx.appcompat.app.lI1l1lIlIl
import androidx.arch.core.internal.IIllII1Il1
import androidx.arch.core.internal.IlIIll1II1
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.lII11l1Il1
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lIIl1Il1I1

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlebex.sdk.cloudscan.CloudScanClient
import com.lorlebex.sdk.data.AppInfo
import com.lorlebex.sdk.data.Region

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertPathValidatorException
import time.temporal.internal.l1l1l11III

import routing.facade.launcher.Router

import app.increase.receiver.BaseLayoutActivity
import app.increase.receiver.ResLayout
import app.increase.receiver.StringRes
import app.increase.receiver.ResId

import app.mmkv.MmkvStore

import app.system.packages.Logger
import app.system.packages.AppListProvider as PackageScanner
import toolkit.util.app.HandlerUtils

import app.model.item.ServiceLocator
import app.model.item.CategoryItem

import app.remoteconfig.update.CloudRemoteConfig

import app.settings.prefs.SettingsManager

import app.analytics.AnalyticsReporter

import util.strings.text.StringDecoder

import provider.category.api.CategoryProvider

import ads.tracking.ReportDispatcher
import ads.tracking.VisibilityReporter

/**
 * App安全页面
 *
 * 使用Trustlook SDK进行快速扫描 + Lottie动画展示
 */
class AppSecurityActivity : BaseLayoutActivity(), View.OnClickListener {

    /**
     * Stays null until createScanClient runs; the safe calls in startQuickScan and onStop depend
     * on that when no cloud scan was started.
     */
    private var scanClient: CloudScanClient? = null
    internal var scanning = false
    private var animator: ValueAnimator? = null
    internal var processAnimation: LottieAnimationView? = null
    internal var packageNameView: TextView? = null
    private var scanningAnimation: LottieAnimationView? = null

    internal val tag = StringDecoder.decode(byteArrayOf())
    /**
     * Used when the intent carries no value; applyScanMode turns it into a report type, and it is
     * passed on to both result screens.
     */
    private var scanMode = 2
    /**
     * Milliseconds. It is both the shortest time before the result screen opens and the length of
     * the progress animation; 6000 is only kept if remote config has no value.
     */
    private var  scanDuration = 6000
    internal val gson = Gson()
    /**
     * Set to false once openResultPage runs.
     */
    private var resultPending = true

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Mode 4 also sends an analytics report as soon as the intent arrives.
        scanMode = intent.getIntExtra(StringDecoder.decode(byteArrayOf()), 2)
        if (scanMode == 4) {
            AnalyticsReporter.reportBundle(2, 3, 3, null)
        }
    }

    override fun getLayoutResId(): Int? {
        val layoutResId: Int? = ResLayout.activity_app_security
        if (lI1l1lIlIl.Il1l111lII(8612)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return layoutResId
    }

    override fun setupViews() {
        setStatusBarAppearance(false)

        // The !! makes a layout without a title or back view fail here rather than later.
        val tvTitle = findViewById<TextView>(ResId.tv_title)!!
        val ivBack = findViewById<ImageView>(ResId.iv_back)!!

        processAnimation = findViewById(ResId.lottie_security_process)
        packageNameView = findViewById(ResId.tv_security_package_name)
        scanningAnimation = findViewById(ResId.lottie_security_scanning)

        tvTitle.setText(StringRes.app_security)
        tvTitle.visibility = View.VISIBLE

        ivBack.setOnClickListener(this)

        // 从云端读取扫描时长
        scanDuration = CloudRemoteConfig.getInstance().getInt(StringDecoder.decode(byteArrayOf()), scanDuration)

        // 开始扫描
        startScan()

        // Runs after startScan, which already needs scanDuration from remote config because
        // startProgressAnimation may read it at once. The category and report calls therefore come
        // after the scan has started.
        applyScanMode()
    }

    private fun startScan() {
        // The remote flag defaults to true. When it is false, no cloud scan runs and only the
        // progress animation plays.
        if (CloudRemoteConfig.getInstance().getBoolean(StringDecoder.decode(byteArrayOf()), true)) {
            Logger.d(tag, StringDecoder.decode(byteArrayOf()))
            scanInstalledApps()
        } else {
            Logger.d(tag, StringDecoder.decode(byteArrayOf()))
            startProgressAnimation()
        }
        if (androidx.core.widget.lI1l1lIlIl.l1111ll1lI(1007609613L)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** 遍历已安装的应用 */
    private fun scanInstalledApps() {
        // A remote flag, default true, picks between all non-system packages and only those from
        // another installer; the chosen list is sent to the scan and compared with the cache.
        val packages = if (CloudRemoteConfig.getInstance().getBoolean(StringDecoder.decode(byteArrayOf()), true)) {
            Logger.d(tag, StringDecoder.decode(byteArrayOf()))
            PackageScanner.getNonSystemPackages(this)
        } else {
            Logger.d(tag, StringDecoder.decode(byteArrayOf()))
            PackageScanner.getPackagesWithOtherInstaller(this)
        }

        // 读取缓存的应用包名列表
        val cached = MmkvStore.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""

        // An empty cache means a new client and a full quick scan. Otherwise checkCachedResult may
        // skip the network entirely.
        if (TextUtils.isEmpty(cached)) {
            // 无缓存，直接扫描
            createScanClient()
            startQuickScan(packages)
        } else {
            // 有缓存，比对差异
            checkCachedResult(cached, packages)
        }
    }

    private fun createScanClient() {
        // A new client is built before each scan and replaces any earlier one; connect and socket
        // timeouts are both 30 seconds.
        scanClient = CloudScanClient.Builder(this)
            .setRegion(Region.INTL) // 国际区域
            .setConnectionTimeout(30000)
            .setSocketTimeout(30000)
            .build()
    }

    private fun applyScanMode() {
        // 扫描模式映射为上报类型
        val scanResultType = when (scanMode) {
            2 -> 1
            3 -> 3
            4 -> 2
            5 -> 7
            9 -> 8
            10 -> 11
            else -> 0
        }
        // If the route gives nothing or not a CategoryProvider, the category step is skipped. The
        // cast on the next lines still throws if getCategoryItem returns another type.
        val provider = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf())).navigation() as? CategoryProvider
        if (provider != null) {
            val categoryItem = provider.getCategoryItem() as CategoryItem
            ServiceLocator.getSecondaryService().applyCategory(this, categoryItem)
        }
        ReportDispatcher.halt(StringDecoder.decode(byteArrayOf()), 2, scanResultType)
        ReportDispatcher.halt(StringDecoder.decode(byteArrayOf()), 1, scanResultType)
        VisibilityReporter.report(false, scanResultType)
        if (l1I1l11111_2.ll11Ill1Il(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** 快速扫描 */
    private fun startQuickScan(packages: List<String>) {
        Logger.d(tag, StringDecoder.decode(byteArrayOf()))
        val startTime = System.currentTimeMillis()
        // startTime is taken just before the call so the listener can pass it to
        // postResultDelayed. The listener also gets the scanned list.
        scanClient?.startQuickScan(packages, AppScanListener(this, startTime, packages), false)
    }

    internal fun postResultDelayed(startTime: Long, appInfoList: ArrayList<AppInfo>?) {
        val scanningTime = System.currentTimeMillis() - startTime
        Logger.d(tag, StringBuilder().append("goToResult mScanDuration - scanningTime = ").append(scanDuration - scanningTime).toString())
        // The delay pads the screen out to scanDuration. With 6000 and a 2500 ms scan it waits
        // 3500 ms; a 7000 ms scan gives 0, so the result shows at once.
        HandlerUtils.postDelayed({ showResultIfVisible(this, appInfoList) }, if (scanningTime > scanDuration) 0L else scanDuration - scanningTime)
        if (lIIl1Il1I1.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 173715514L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun checkCachedResult(json: String, packages: List<String>) {
        if (l1l1l11III.I1lIIlIl1l(6612)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        val type = object : TypeToken<List<String>>() {}.type
        // A JSON null gives null here, which the first branch treats as no cache.
        val cached: List<String>? = gson.fromJson(json, type)
        when {
            cached == null -> {
                createScanClient()
                startQuickScan(packages)
            }
            // List equality depends on order, so the same packages in another order reach the
            // loop. The loop then finds nothing new and the animation plays. Only newly installed
            // packages force a rescan; removed packages alone do not.
            cached != packages -> {
                // 有新装的未扫描应用
                var hasNew = false
                for (p in packages) {
                    if (!cached.contains(p)) {
                        hasNew = true
                        break
                    }
                }
                if (hasNew) {
                    createScanClient()
                    startQuickScan(packages)
                } else {
                    startProgressAnimation()
                }
            }
            else -> startProgressAnimation()
        }
        if (IIllII1Il1.I1I1l1IlII(9369)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** 使用Lottie动画播放扫描进度 */
    private fun startProgressAnimation() {
        if (I11I1I1lI1.I111lI11lI(StringDecoder.decode(byteArrayOf()), 3081)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        Logger.d(tag, StringDecoder.decode(byteArrayOf()))
        // 展示扫描进度环，使用ValueAnimator驱动Lottie进度
        val packages = PackageScanner.getNonSystemPackages(this)
        val totalSize = packages.size
        // Animates indices. With 4 packages the values run 0 to 3, and onProgressUpdate uses each
        // value to index this same list.
        animator = ValueAnimator.ofInt(0, totalSize - 1).apply {
            duration = scanDuration.toLong()
            addUpdateListener { onProgressUpdate(packages, this@AppSecurityActivity, it) }
        }
        // Handling of the animation's end is left to ScanAnimationListener.
        animator?.addListener(ScanAnimationListener(this@AppSecurityActivity))
        animator?.start()
    }

    internal fun openResultPage(appInfoList: ArrayList<AppInfo>?) {
        resultPending = false
        // The result screen only opens while the activity has not been stopped. finish runs in
        // both cases, so this screen is never left behind.
        if (isBeforeStopped()) {
            // 尚未停止，启动结果页
            ThreatResultActivity.openResult(this, scanMode, appInfoList)
        }
        // 无论停止与否，关闭自身
        finish()
        if (IIlII1IIll.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 251542645L)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun trackExitClick() {
        // The exit path opens ResultActivity with the current scanMode and fixed flags. Both the
        // back icon and the back key go through here.
        ResultActivity.launchWithExtras(this, StringDecoder.decode(byteArrayOf()), scanMode, true, false, false, false, true)
    }

    override fun onStop() {
        if (lII11l1Il1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 1334319396L)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
        super.onStop()

        // Stopping cancels the cloud scan and all three animations, so no later callback drives
        // progress on a screen that is going away.
        scanClient?.cancelScan()
        animator?.cancel()
        scanningAnimation?.cancelAnimation()
        processAnimation?.cancelAnimation()

        // Avoids a second finish when openResultPage or a back action has already asked for one.
        if (!isFinishRequested) {
            finish()
        }
        if (androidx.constraintlayout.widget.lI1l1lIlIl.l1II1l1lll(172880016L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onClick(v: View?) {
        // Only the back icon is handled; any other view that uses this listener does nothing.
        if (v?.id == ResId.iv_back) {
            trackExitClick()
            finish()
        }
    }

    override fun onBackPressed() {
        // Runs before super because super.onBackPressed may finish the activity.
        trackExitClick()
        super.onBackPressed()
        if (androidx.core.widget.lI1l1lIlIl.I1IIIIlIII(196354693L)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun isLocked(): Boolean {
        // The page counts as locked whenever the settings are not unlocked.
        val locked = !SettingsManager.getInstance().isUnlocked()
        if (lIIl1Il1I1.IlIIllIlIl(3874)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        return locked
    }

    companion object {
        /** Opens the app scan page (type: where it was opened from, as PageLauncher passes it). */
        fun start(context: Context?, type: Int) = PageLauncher.openPage(context, type)

        @JvmStatic
        private fun onProgressUpdate(packages: List<String>, activity: AppSecurityActivity, animation: ValueAnimator) {
            // The value is the package index. Progress is (index + 1) / size, so index 1 of 4
            // gives 0.5 and the last index gives 1.0.
            val animatedValue = animation.animatedValue as Int
            val packageName = packages[animatedValue]
            // An empty name skips both the label and the progress update for that frame.
            if (!TextUtils.isEmpty(packageName)) {
                activity.packageNameView?.text = packageName
                activity.processAnimation?.progress = (animatedValue + 1) * 1.0f / packages.size
            }
            if (IlIIll1II1.IlIll11lI1(3082)) {
                throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
            }
        }

        @JvmStatic
        private fun showResultIfVisible(activity: AppSecurityActivity, appInfoList: ArrayList<AppInfo>?) {
            if (l1lIl1IIII.I111l1l1l1(6175)) {
                throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
            }
            // The delayed callback can fire after the activity is destroyed, so it checks that
            // first. A null list fills the progress ring before leaving.
            if (!activity.isDestroyed) {
                if (appInfoList == null) {
                    activity.processAnimation?.setProgress(1.0f)
                }
                activity.openResultPage(appInfoList)
            }
        }
    }
}
