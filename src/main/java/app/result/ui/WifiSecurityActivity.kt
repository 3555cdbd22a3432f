/*
 * Shows a Wi-Fi security check screen that runs a timed scan with two synchronized Lottie
 * animations and then opens the result page. handleIntent reads the security level from the intent
 * extras, and setupViews binds the views and starts the scan, either at once or after the
 * permission callback. startScan creates the WifiScanController, starts its scan and ticker, and
 * runs a 4000 ms ValueAnimator whose updates drive both animations. Exit goes through exitPage,
 * which may launch ResultActivity. The finish override then releases the scanner and cancels the
 * animator, and onStop calls finish if no finish was requested yet.
 */
package app.result.ui

import app.increase.receiver.BaseLayoutActivity
import app.increase.receiver.ResId
import app.increase.receiver.ResLayout
import app.increase.receiver.StringRes
import app.analytics.AnalyticsReporter
import app.model.item.CategoryItem
import app.model.item.ServiceLocator
import app.settings.prefs.AnalyticsTracker
import wifi.scan.WifiScanController
import ads.tracking.ReportDispatcher
import ads.tracking.VisibilityReporter
import com.airbnb.lottie.LottieAnimationView
import com.sys.launcher.utils.PermissionUtils
import util.strings.text.StringDecoder
import routing.facade.launcher.Router as AppRouter
import provider.category.api.CategoryProvider
import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.l1lIl1IIII
import androidx.appcompat.app.lI1l1lIlIl
import androidx.appcompat.app.lII1ll1lIl
import androidx.appcompat.app.lll11IllI1
import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.Ill11l1I1I
import androidx.arch.core.internal.l1I11lII11
import androidx.collection.util.core.I11I1I1lI1
import androidx.core.widget.III1I1lllI
import androidx.core.widget.IIl11lI111
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lIIl1Il1I1
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lIll11Illl
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.io.FileNotFoundException
import java.io.UTFDataFormatException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.AccessControlException
import java.security.cert.CertificateException
import java.util.concurrent.RejectedExecutionException

class WifiSecurityActivity : BaseLayoutActivity() {

    // ---- Fields ----

    private var scanner: WifiScanController? = null
    /**
     * Runs from 0 to 1 over delayMillis. finish cancels it and clears it to null so that later
     * calls skip it.
     */
    private var animator: ValueAnimator? = null

    /**
     * The view fields stay null until setupViews binds them. Every use goes through a safe call,
     * so updates made before binding do nothing.
     */
    private var wifiAnimation: LottieAnimationView? = null
    private var processTip: TextView? = null
    private var processAnimation: LottieAnimationView? = null
    private var powerText: TextView? = null
    private var titleView: TextView? = null
    private var backButton: ImageView? = null

    /**
     * Passed to ResultActivity in exitPage and never reassigned in this class.
     */
    private var source: String = StringDecoder.decode(byteArrayOf())
    /**
     * Defaults to 3 and is overwritten from the intent extras in handleIntent. It selects the
     * report code in applySecurityLevel and is forwarded to ResultActivity.
     */
    private var securityLevel: Int = 3

    // ---- Constants ----

    private val delayMillis: Long = 4000L
    /**
     * Used together with animationName to load the Wi-Fi Lottie animation in setupAnimation.
     */
    private val imageAssetsFolder: String = StringDecoder.decode(byteArrayOf())
    private val animationName: String = StringDecoder.decode(byteArrayOf())

    companion object {
        // Takes the simple name of WifiScanController, not of this activity.
        val TAG = WifiScanController::class.simpleName

        /** Opens the Wi-Fi check page (type: where it was opened from, as DetailLauncher passes it). */
        fun start(context: Context?, type: Int) = DetailLauncher.openDetail(context, type)
    }

    // ---- Layout ----

    override fun getLayoutResId(): Int? {
        if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 2740)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        return ResLayout.activity_wifi_security
    }

    override fun setupViews() {
        if (lll11IllI1.I1lIIlIl1l(5474)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        setStatusBarAppearance(false)

        // Views must be bound before startScan, because setupAnimation passes wifiAnimation and
        // processTip to the scanner.
        titleView = findViewById(ResId.tv_title)
        backButton = findViewById(ResId.iv_back)
        wifiAnimation = findViewById(ResId.lottieWifi)
        processTip = findViewById(ResId.tv_process_tip)
        processAnimation = findViewById(ResId.lottieWifiProcess)
        powerText = findViewById(ResId.tv_security_power)

        titleView?.visibility = View.VISIBLE
        titleView?.setText(resources.getText(StringRes.wifi_security))
        backButton?.setOnClickListener { onBackClick() }

        // If the check fails, permissions are requested with code 111. onRequestPermissionsResult
        // then starts the scan whatever the request code or the grant results.
        if (PermissionUtils.allGranted(this, StringDecoder.decode(byteArrayOf()))) {
            startScan()
        } else {
            PermissionUtils.requestPermissionsIfNeeded(this, 111, arrayOf<String>())
        }

        // Runs whether or not the scan was started above.
        applySecurityLevel()
        if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 314911783L)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Maps securityLevel to a report code, for example 4 gives 2, 3 gives 3, 9 gives 8, and any
     * unlisted level such as 7 gives 0. It then applies a category and sends the reports.
     */
    private fun applySecurityLevel() {
        // Map the security level to the code used in the reports
        val navVal = when (securityLevel) {
            2 -> 1; 3 -> 3; 4 -> 2
            5 -> 7; 9 -> 8; else -> 0
        }

        // The result is cast with as?, so a null or differently typed result from the router skips
        // the category step.
        val provider = AppRouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf()))
            .navigation() as? CategoryProvider
        if (provider != null) {
            val categoryItem = provider.getCategoryItem() as CategoryItem
            ServiceLocator.getSecondaryService()
                .applyCategory(this, categoryItem)
        }

        // Both halt calls share navVal and differ only in their second argument, 2 and then 1. The
        // visibility report follows with the same code.
        ReportDispatcher.halt(StringDecoder.decode(byteArrayOf()), 2, navVal)
        ReportDispatcher.halt(StringDecoder.decode(byteArrayOf()), 1, navVal)
        VisibilityReporter.report(true, navVal)
        if (I11I1I1lI1.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 179012257L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * super runs first. If the intent has no extras, securityLevel keeps its current value, which
     * starts at 3.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let { extra ->
            securityLevel = extra.getInt(StringDecoder.decode(byteArrayOf()), 3)
            // Level 4 also sends an extra bundle report.
            if (securityLevel == 4) {
                AnalyticsReporter.reportBundle(2, 4, 3, null)
            }
        }
        if (Il1Ill1lII.I1lIIlIl1l(2023)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Returns false whenever the tracker reports that it is restricted.
     */
    override fun isAllowed(): Boolean {
        val allowed = !AnalyticsTracker.getInstance().isRestricted()
        if (l1I1l11111_2.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        return allowed
    }

    override fun onBackPressed() {
        // exitPage runs before the default back handling, so ResultActivity is launched before the
        // page closes. The repeated finish that may follow finds scanner and animator already
        // null.
        exitPage()
        super.onBackPressed()
        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 5039)) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
    }

    // ---- Scan logic ----

    private fun startScan() {
        if (l1lIl1IIII.I1lIIlIl1l(501652407L)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
        // Created before setupAnimation, which reaches the scanner only through safe calls and
        // would do nothing without it.
        scanner = WifiScanController(this)
        setupAnimation()
        startProgressAnimation()
        if (IIl11lI111.I111l1l1l1(538789110L)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun startProgressAnimation() {
        if (lI1l1lIlIl.l1111ll1lI(3927)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        // With the default interpolator, the value is 0 at the start, 0.5 at 2000 ms and 1 at 4000
        // ms.
        animator = ValueAnimator.ofFloat(0f, 1f).also { anim ->
            anim.duration = delayMillis
            anim.addUpdateListener { va -> onAnimationUpdate(va) }
            anim.start()
        }
        if (l1lIl1IIII.lIIllII1l1(2324)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun setupAnimation() {
        // The ticker uses the same delayMillis as the progress animator, so the tip text and the
        // animations both span 4000 ms. The callback receives this activity.
        scanner?.startScan()
        wifiAnimation?.setImageAssetsFolder(imageAssetsFolder)
        wifiAnimation?.setAnimation(animationName)
        scanner?.startTicker(delayMillis, baseContext, processTip, WifiSecurityScanCallback(this))
        if (lII1ll1lIl.I1I1l1IlII(565607451L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
    }

    // ---- Exit / Navigation ----

    internal fun exitPage() {
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 7591)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        // ResultActivity opens only while isBeforeStopped holds, and it is flagged as part of the
        // result flow. Either way the page then finishes.
        if (isBeforeStopped) {
            ResultActivity.launchWithExtras(this, source, securityLevel, isInResultFlow = true)
        }
        finish()
    }

    /**
     * Releases the scanner and cancels the animator before super.finish. Any exception here is
     * printed, so the activity still finishes. Nulling the fields lets repeated calls skip the
     * cleanup safely.
     */
    override fun finish() {
        try {
            scanner?.release()
            scanner = null
            animator?.cancel()
            animator = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()
    }

    override fun onStop() {
        if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        super.onStop()
        // Closes the page whenever it stops and no finish has been requested yet, so the scan does
        // not continue in the background.
        if (!isFinishRequested) {
            finish()
        }
    }

    // ---- Permission callback ----

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Starts the scan before the super call, no matter what the grant results are.
        startScan()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (lIll11Illl.IlIll11lI1(StringDecoder.decode(byteArrayOf()))) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }

    // ---- Event handling ----

    private fun onBackClick() {
        if (III1I1lllI.I1lIIlIl1l(6897)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        // exitPage can return early without finishing the page, and this finish call covers that
        // case. After a normal exitPage it only re-runs the override, with nothing left to
        // release.
        exitPage()
        finish()
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 402675263L)) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        if (III1I1lllI.III11I1II1(163386048L)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
        // The same progress value goes to both Lottie views, which keeps the two animations in
        // step.
        val progress = valueAnimator.animatedValue as Float
        wifiAnimation?.progress = progress
        processAnimation?.progress = progress
    }
}
