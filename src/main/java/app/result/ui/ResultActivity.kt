/*
 * Shows the screen that follows a finished task, with a result icon, a title and description, a
 * feature card and an ad. onCreate reads the launch extras and picks an ad controller. setupViews
 * styles and fills the views, then takes one of two paths. Special sources get the ad shown at
 * once. Every other source plays an intro animation, and scheduleDismiss then chains two 500 ms
 * delays into runEntryAnimation. That method reveals the result layout, moves the icon and text
 * into place, fades in the detail area and attaches the ad. canFinish and backEnabled together
 * gate leaving the screen, and the companion and internal accessors let the listener classes drive
 * these private steps.
 */
package app.result.ui

import app.ads.callback.AdCallbackHolder
import app.ads.result.ClickListener
import app.ads.result.ResultInfo
import app.ads.result.ResultStyleResolver
import app.ads.result.TipContainer
import ads.tracking.BannerAdController
import ads.tracking.BannerLoader
import ads.tracking.FeatureIdResolver
import ads.tracking.ThemeResultAd
import app.analytics.ErrorHelper
import util.strings.text.StringDecoder
import app.increase.receiver.BaseBindingActivity
import app.increase.receiver.ColorRes
import app.increase.receiver.DrawableRes
import app.increase.receiver.IncreaseActionReceiver
import app.increase.receiver.ResId
import routing.facade.launcher.Router as PageRouter
import app.service.scan.ScanPageService
import app.ui.binding.ResultPageBinding

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.lll11IllI1
import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.l1II1l11Il
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.III111llIl_2
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.constraintlayout.widget.l1II111l1I
import androidx.constraintlayout.widget.l1Illll1ll
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.content.ContextCompat
import androidx.core.widget.l11I11I11l
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lII1I1I1ll_2
import androidx.core.widget.lIIl1Il1I1
import androidx.core.widget.lIIlI1ll1I
import androidx.core.widget.ll11III11I
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.lIIIlI1III
import androidx.loader.content.drawable.lIll11Illl
import androidx.loader.content.drawable.lllIlllll1_2

import com.blankj.utilcode.util.ConvertUtils

import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.InterruptedIOException
import java.io.InvalidClassException
import java.io.InvalidObjectException
import java.net.MalformedURLException
import java.security.AccessControlException
import java.security.InvalidParameterException
import java.security.KeyException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import java.security.cert.CertificateNotYetValidException

/**
 * 结果页：展示完成动画、结果文字与广告。
 */
class ResultActivity : BaseBindingActivity<ResultPageBinding>(ResultPageBinding::inflate),
    View.OnClickListener {
    companion object {
        /**
         * Forwards every option unchanged to ActivityStarter, so the extras this activity reads in
         * onCreate are written there.
         */
        fun launchWithExtras(
            activity: android.app.Activity,
            from: String,
            type: Int,
            isTaskRootOverlay: Boolean = false,
            isInResultFlow: Boolean = false,
            isFinish: Boolean = false,
            keepTop: Boolean = false,
            singleTop: Boolean = false
        ) = ActivityStarter.launchWithExtras(activity, from, type, isTaskRootOverlay, isInResultFlow, isFinish, keepTop, singleTop)

        // accessors of the page's listeners (ExitAnimationListener, ItemClickListener, RefreshCallback)
        fun runShowAd(activity: ResultActivity) = activity.showAd()
        fun runClickAction(activity: ResultActivity, action: String) = activity.handleIncreaseClick(action)
        /**
         * Setting this true only enables the back icon; the system back key also needs
         * backEnabled.
         */
        fun setCanFinish(activity: ResultActivity, value: Boolean) { activity.canFinish = value }
        /**
         * Used once the intro animation is done; it starts the delayed reveal chain.
         */
        fun callScheduleDismiss(activity: ResultActivity) = activity.scheduleDismiss()
    }

    // accessors of ViewResetAnimationListener
    internal var isBackEnabled: Boolean
        get() = backEnabled
        set(value) { backEnabled = value }

    /**
     * Lets ViewResetAnimationListener open the page resolved by openNavigation without exposing
     * the private method.
     */
    internal fun callOpenNavigation() = openNavigation()

    /**
     * Holds the layout produced by TipContainer; the ad controller attaches into it, and onDestroy
     * empties and drops it.
     */
    private var container: FrameLayout? = null
    /**
     * Supplies the title and info shown by bindResultText; it stays null until initFeature has
     * run.
     */
    private var resultData: ResultInfo? = null

    private var hasExtras = false
    private var isStopped = false

    /**
     * Assigned in onCreate before super.onCreate, so any later use finds it initialised.
     */
    private lateinit var adController: BannerLoader

    private var isNotifyEntry = false
    private var isFromPush = false
    private var isFromHome = false
    private var isPendingShow = false

    private var receiver: IncreaseActionReceiver? = null

    private var featureViewAdded = false

    // 来源标识
    private var source: String = StringDecoder.decode(byteArrayOf())
    /**
     * Stays 2 when the intent has no extras, but becomes 3 when extras exist and lack this key,
     * because getInt falls back to 3.
     */
    private var resultType: Int = 2

    // 控制返回按钮
    private var canFinish = true
    /**
     * Cleared while the delayed reveal runs and set again when the ad is not ready, so the back
     * key is blocked only during that window.
     */
    private var backEnabled = true
    private var animatorSet = AnimatorSet()
    private var resultStyle: Int = 1

    /**
     * Runs the 500 ms dismiss callback on the main thread, where view changes are allowed.
     */
    private val handler4 = Handler(Looper.getMainLooper())
    /**
     * Chooses the style lookup in resolveResultStyle; closing the super card sets it false and the
     * entry animation sets it back to true.
     */
    private var isSuccess = true
    override fun onCreate(savedInstanceState: Bundle?) {
        if (androidx.appcompat.app.lI1l1lIlIl.I11llII1Il(8692)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        // 获取 Intent 参数
        intent.extras?.let { bundle ->
            source = bundle.getString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            // Only these flags come from the extras bundle, while the other three are read through
            // intent.getBooleanExtra; both read the same extras, so each flag defaults to false
            // when absent.
            resultType = bundle.getInt(StringDecoder.decode(byteArrayOf()), 3)
            hasExtras = true
            isNotifyEntry = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf()), false)
            isFromPush = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf()), false)
            isFromHome = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf()), false)
            isPendingShow = bundle.getBoolean(StringDecoder.decode(byteArrayOf()), false)
        }
        isSuccess = true
        // Special sources get a ThemeResultAd; its first flag is true only when source equals one
        // particular decoded constant.
        adController = if (isSpecialSource()) {
            ThemeResultAd(source == StringDecoder.decode(byteArrayOf()), isFromHome, isFromPush)
        } else {
            BannerAdController(
                when (resultType) {
                    // resultType maps to a banner scene code, for example 2 gives 6 for a
                    // notification entry and 1 otherwise, 4 gives 2, and an unlisted value such as
                    // 7 gives 0.
                    2 -> if (isNotifyEntry) 6 else 1
                    3 -> 3
                    4 -> 2
                    5 -> 7
                    9 -> 8
                    10 -> 11
                    else -> 0
                }, source
            )
        }

        // Extras are parsed and the controller is built before this call, so anything the base
        // class runs during onCreate sees those values.
        super.onCreate(savedInstanceState)
        // The receiver is built from source, resultType and isFromHome, so it must be registered
        // after those are read.
        registerReceiverOnce()
    }

    override fun onResume() {
        super.onResume()
        // isStopped mirrors visibility: cleared here and set in onStop after the superclass call.
        isStopped = false
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(byteArrayOf()), 3500)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onStop() {
        if (lIIlI1ll1I.lIIllII1l1(2956)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
        super.onStop()
        isStopped = true
    }

    /**
     * 初始化 UI 控件
     */
    override fun setupViews() {
        // The theme goes first so that view sizes and colours are set before text is bound and
        // before the header is measured.
        applyResultTheme()
        resolveResultStyle()
        bindUi()
        // Posted so it runs after the header has been laid out; before layout its bottom would
        // still be 0.
        binding.resultScreenHeader.root.post {
            adjustTopMargin()
            if (lIIl1Il1I1.I1lIIlIl1l(6515)) {
                throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
            }
        }
        buildBackground(DrawableRes.drawable_fun_booster_bg)


        // Special sources skip the intro and allow closing at once; other sources block the back
        // icon until the intro completes.
        if (isSpecialSource()) {
            canFinish = true
            showAd()

        } else {
            canFinish = false
            playLottieIntro()

        }
    }

    /**
     * The two branches mirror each other: special sources get dark text, a 33sp status and a
     * 180x125 dp done icon; others get white text, a 20sp status and 110x110 dp.
     */
    private fun applyResultTheme() {
        if (isSpecialSource()) {
            binding.resultScreenHeader.iconBack.setImageResource(DrawableRes.ic_back_black)
            binding.resultScreenHeader.titleText.setTextColor(ContextCompat.getColor(this, ColorRes.black))
            binding.resultScreenHeader.titleText.visibility = View.INVISIBLE
            binding.resultScreenAnimateDone.setImageResource(DrawableRes.ic_result_header_theme_complete)
            binding.resultScreenTvStatus.setTextColor(ContextCompat.getColor(this, ColorRes.color_333333))
            binding.resultScreenTvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 33f)
            binding.resultScreenTvDes.setTextColor(ContextCompat.getColor(this, ColorRes.color_333333))
            binding.tvTip.setTextColor(ContextCompat.getColor(this, ColorRes.color_333333))
            binding.tvTip.visibility = View.INVISIBLE
            setViewSize(binding.resultScreenAnimateDone, 180, 125)
            setViewSize(binding.resultScreenAnimateLoadFirst, 180, 180)
        } else {
            binding.resultScreenHeader.iconBack.setImageResource(DrawableRes.ic_back)
            binding.resultScreenHeader.titleText.setTextColor(ContextCompat.getColor(this, ColorRes.white))
            binding.resultScreenHeader.titleText.visibility = View.VISIBLE
            binding.resultScreenAnimateDone.setImageResource(DrawableRes.ic_tick)
            binding.resultScreenTvStatus.setTextColor(ContextCompat.getColor(this, ColorRes.white))
            binding.resultScreenTvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.resultScreenTvDes.setTextColor(ContextCompat.getColor(this, ColorRes.white))
            binding.tvTip.setTextColor(ContextCompat.getColor(this, ColorRes.white))
            binding.tvTip.visibility = View.VISIBLE
            setViewSize(binding.resultScreenAnimateDone, 110, 110)
            setViewSize(binding.resultScreenAnimateLoadFirst, 116, 116)

        }
    }

    /**
     * Sizes are given in dp and converted with ConvertUtils.dp2px, so on a density of 3 a width of
     * 180 becomes 540 px.
     */
    private fun setViewSize(view: View, widthDp: Int, heightDp: Int) {
        if (l1Illll1ll.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        // The view's parent must be a RelativeLayout, because any other LayoutParams type makes
        // this cast throw ClassCastException.
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = ConvertUtils.dp2px(widthDp.toFloat())
        layoutParams.height = ConvertUtils.dp2px(heightDp.toFloat())
        view.layoutParams = layoutParams
        if (l11I11I11l.IlIll11lI1(160600128L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }

    }

    private fun adjustTopMargin() {
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        try {
            // Pushes the detail area below the header; any failure here is printed and ignored, so
            // a layout mismatch leaves the old margin in place.
            val layoutParams = binding.resultScreenSrcDetailInfor.layoutParams as RelativeLayout.LayoutParams
            // 顶部间距设为标题栏底部位置
            layoutParams.topMargin = binding.resultScreenHeader.root.bottom
            binding.resultScreenSrcDetailInfor.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun resolveResultStyle() {
        if (l1II1l11Il.I1I1l1IlII(333075189L)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        // Special sources and failed results look up the style by source; a successful non-special
        // result uses one fixed decoded key instead.
        val resolvedSource = when {
            isSpecialSource() -> source
            isSuccess -> StringDecoder.decode(byteArrayOf())
            else -> source
        }
        resultStyle = ResultStyleResolver.resolveStyle(resolvedSource)
    }

    /**
     * 初始化标题、点击事件与结果文字
     */
    private fun bindUi() {
        // The title is the feature id that FeatureIdResolver derives from source.
        binding.resultScreenHeader.titleText.setText(FeatureIdResolver.getInstance().toFeatureId(source))
        // 点击事件
        binding.resultScreenHeader.iconBack.setOnClickListener(this)
        // Uses a safe call because this view can be absent from some layouts.
        binding.ivCloseSuperCard?.setOnClickListener(this)
        // 功能卡片与结果文字
        initFeature()
        bindResultText()
        if (lIIIlI1III.I111l1l1l1(165054971L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun initFeature() {
        // The feature card is built only once; later calls, such as the one made after closing the
        // super card, return here without rebuilding it.
        if (featureViewAdded) {
            if (lllIlllll1_2.I111l1l1l1(3013)) {
                Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        featureViewAdded = true
        val view: View = findViewById<View>(ResId.resultScreen_ctBgFeature)!!
        val ctBgFeature = view as LinearLayout

        // TipContainer fills the LinearLayout with the feature card; its clicks come back through
        // handleIncreaseClick.
        val tipContainer = TipContainer(this)
        tipContainer.show(
            source, resultStyle, ctBgFeature, hasExtras, isPendingShow, object : ClickListener {
                override fun onClick(increaseType: String) {
                    handleIncreaseClick(increaseType)
                }
            })
        // Both values are read back after show, so container and resultData are only set once the
        // card has been built.
        container = tipContainer.getLayout()
        resultData = tipContainer.getPresenter()
    }

    private fun handleIncreaseClick(increaseType: String) {
        Log.i(StringDecoder.decode(byteArrayOf()), "click  increaseType:$increaseType")
        // Both recognised actions finish the screen, one after hiding the ad with code 5 and the
        // other after showing it with -1; any other action is only logged. A null callback skips
        // the ad call but still finishes.
        if (increaseType == StringDecoder.decode(byteArrayOf())) {
            AdCallbackHolder.getCallback()?.hideAd(this, 5)
            finish()
        } else if (increaseType == StringDecoder.decode(byteArrayOf())) {
            AdCallbackHolder.getCallback()?.showAd(this, -1)
            finish()

        }
    }

    private fun isSpecialSource(): Boolean {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 1725075028L)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
        // True only when source equals one of two decoded constants; every theme and ad choice in
        // this class branches on it.
        val special = source == StringDecoder.decode(byteArrayOf()) ||
                source == StringDecoder.decode(byteArrayOf())
        if (lIIl1Il1I1.lI1ll1lII1(844748970L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return special
    }

    private fun bindResultText() {
        if (l1I1l11111_2.lIIllII1l1(6545)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        // The status and description each exist in two views, before and after the move, and both
        // copies get the same text.
        binding.resultScreenTvStatus.text = resultData?.title
        binding.resultScreenTvStatus1.text = resultData?.title
        // TextUtils.isEmpty is also true for null, so a missing resultData hides both description
        // views.
        if (TextUtils.isEmpty(resultData?.info)) {
            binding.resultScreenTvDes.visibility = View.GONE
            binding.resultScreenTvDes1.visibility = View.GONE
        } else {
            binding.resultScreenTvDes.text = resultData?.info
            binding.resultScreenTvDes1.text = resultData?.info
            binding.resultScreenTvDes.visibility = View.VISIBLE
            binding.resultScreenTvDes1.visibility = View.VISIBLE
        }
        if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 禁用返回后延迟 500ms 展示结果。
     */
    private fun scheduleDismiss() {
        if (l1Illll1ll.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 298677565L)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
        // Back stays blocked until runEntryAnimation restores it or the ad flow takes over.
        backEnabled = false
        // Covers the first 500 ms; scheduleEntryAnim adds another 500 ms, so the result animation
        // starts about one second after this call.
        handler4.postDelayed({ onDismissTimeout() }, 500L)
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2625)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun onDismissTimeout() {
        // Skips the reveal if the screen is already closing during the delay.
        if (isFinishing) return
        hideLoadingViews()
        scheduleEntryAnim()
    }

    /**
     * 点击事件：返回或关闭超级卡片
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            ResId.iv_back -> {
                // When canFinish is false, a back tap during the intro does nothing.
                if (canFinish) {
                    closeScreen()
                }
            }

            ResId.iv_close_super_card -> {
                binding.ivCloseSuperCard.visibility = View.INVISIBLE
                // Marking the result unsuccessful makes resolveResultStyle look up the style by
                // source.
                isSuccess = false
                resolveResultStyle()
                initFeature()
                startPostEntry()
                // Attaches the ad into the container directly, without the listener used by the
                // entry animation.
                adController.attach(this, container)

            }
        }
    }

    private fun closeScreen() {
        finish()
        if (IIll1Illll.IlIll1III1(183564523L)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onBackPressed() {
        // The back key leaves the screen only when both flags allow it; otherwise the press is
        // swallowed.
        if (canFinish && backEnabled) {
            super.onBackPressed()
            closeScreen()
            return
        }
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onDestroy() {
        if (Il1llII1ll.IlIIllIlIl(448510721L)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
        // The container is emptied before the superclass destroy so its child views are detached
        // first.
        container?.removeAllViews()
        container = null
        super.onDestroy()
        // Dropping the animator listeners keeps pending animation ends from calling back into a
        // destroyed activity.
        animatorSet.removeAllListeners()
        binding.resultScreenAnimateLoadFirst.removeAllAnimatorListeners()
        unregisterReceiverSafely()
    }

    private fun playLottieIntro() {
        binding.resultScreenAnimateLoadFirst.setAnimation(StringDecoder.decode(byteArrayOf()))
        binding.resultScreenAnimateLoadFirst.playAnimation()
        // ExitAnimationListener receives the intro's end and continues the flow through the
        // companion accessors.
        binding.resultScreenAnimateLoadFirst.addAnimatorListener(ExitAnimationListener(this))
    }

    private fun hideLoadingViews() {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
        // Uses the same steps as the top of runEntryAnimation, so running both leaves the same
        // visible state.
        binding.resultScreenAnimateLoadFirst?.visibility = View.GONE
        binding.tvTip.visibility = View.GONE
        buildBackground()
        binding.layoutResult?.visibility = View.VISIBLE
    }

    private fun buildBackground(backgroundRes: Int = DrawableRes.drawable_fun_booster_bg) {
        if (l1II1l11Il.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        // Special sources always get a plain white background, whatever resource is passed in.
        if (isSpecialSource()) {
            binding.resultScreenLayout.setBackgroundResource(ColorRes.white)
        } else {
            binding.resultScreenLayout.setBackgroundResource(backgroundRes)
        }
    }

    private fun scheduleEntryAnim() {
        // Posted on the layout view, so the callback is delivered only while that view is
        // attached.
        binding.resultScreenLayout.postDelayed({ runEntryAnimation() }, 500)
    }

    private fun runEntryAnimation() {
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(byteArrayOf()), 7271)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        // Picks a scene number from source and a style number from resultType for
        // ErrorHelper.verify; for example resultType 10 gives style 5, while 9 falls to the
        // default 3.
        val scene = when {
            source == StringDecoder.decode(byteArrayOf()) -> 3
            source == StringDecoder.decode(byteArrayOf()) -> 4
            source == StringDecoder.decode(byteArrayOf()) -> 6
            source == StringDecoder.decode(byteArrayOf()) -> 5
            else -> 1
        }
        val resolvedStyle = when (resultType) {
            2 -> 2
            3 -> 3
            4 -> 4
            10 -> 5
            else -> 3
        }
        ErrorHelper.verify(resolvedStyle, scene)

        binding.resultScreenAnimateLoadFirst.visibility = View.GONE //关闭动画
        binding.tvTip.visibility = View.GONE
        buildBackground()
        // The result layout is shown before any check, so even when the ad is not ready the user
        // sees the result, without the move animation.
        binding.layoutResult.visibility = View.VISIBLE

        // 未 ready 时恢复返回
        if (!adController.isReady) {
            // Without a ready ad, back is restored and the method stops here: no animation, no
            // fade-in and no ad attach.
            backEnabled = true
            return
        }
        // Special sources use the theme animation; others use the move animation.
        if (isSpecialSource()) {
            playPrimaryAnimation()
        } else {
            playMoveAnimation()
        }
        startPostEntry()
        isSuccess = true
        // Attaches the ad with ResultAdListener, unlike the super-card path, which attaches
        // without a listener.
        adController.attachWithListener(this, container, ResultAdListener(this))


    }

    private fun showAd() {
        // The receiver is unregistered before showing the ad, so its broadcasts no longer reach
        // this screen.
        unregisterReceiverSafely()
        adController.show(this, RefreshCallback(this))
    }

    private fun startPostEntry() {
        // Posted so the detail area has been measured before it becomes visible and fades in.
        binding.resultScreenSrcDetailInfor.post { fadeInContent() }
        if (l111I11ll1.I111l1l1l1(7805)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun fadeInContent() {
        binding.llResultScreenDetailInfor.visibility = View.VISIBLE
        binding.resultScreenSrcDetailInfor.height
        // Fades the detail area from transparent to opaque over 1000 ms; the end listener is added
        // after start, which still works because the animation ends later on the main thread.
        val translateAnim = ObjectAnimator.ofFloat(binding.resultScreenSrcDetailInfor, View.ALPHA, 0f, 1f)
        AnimatorSet().apply {
            playTogether(translateAnim)
            duration = 1000L
            start()
            addListener(AnimatorEndListener(this@ResultActivity))
        }
        if (III1l1Il11.III11I1II1(327257823L)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun registerReceiverOnce() {
        // Registers only when no receiver is held, so repeat calls add nothing.
        if (receiver == null) {
            val actionReceiver = IncreaseActionReceiver(source, resultType, false, isFromHome)
            receiver = actionReceiver
            val filter = IntentFilter()
            filter.addAction(StringDecoder.decode(byteArrayOf()))
            // From API 34, a receiver registered at runtime must declare its export flag; this one
            // is exported, so other apps can send it the action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(actionReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(actionReceiver, filter)
            }
        }
        if (androidx.core.widget.lI1l1lIlIl.IIIIIlIllI(329092227L)) {
            throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun unregisterReceiverSafely() {
        // Clearing the field makes a second call a no-op, so showAd and onDestroy can both call
        // this.
        receiver?.let { unregisterReceiver(it) }
        receiver = null
    }

    /**
     * 执行图标、文字等位移与缩放动画。
     */
    fun playMoveAnimation() {
        if (lIll11Illl.I11IllI11l(174403565L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        // Left gravity is set on both text blocks first, so the window positions read below are
        // taken after that change.
        binding.resultScreenLlBgText.gravity = Gravity.LEFT
        binding.resultScreenTvStatus.gravity = Gravity.LEFT
        binding.resultScreenTvDes.gravity = Gravity.LEFT
        binding.resultScreenLlBgTextAfter.gravity = Gravity.LEFT
        binding.resultScreenTvStatus1.gravity = Gravity.LEFT
        binding.resultScreenTvDes1.gravity = Gravity.LEFT
        val successIconLocation = IntArray(2)
        binding.resultScreenAnimateDone.getLocationInWindow(successIconLocation)
        val successParentLocation = IntArray(2)
        binding.resultScreenImvOptimized.getLocationInWindow(successParentLocation)
        val resultIconLocation = IntArray(2)
        binding.resultScreenLlBgText.getLocationInWindow(resultIconLocation)
        val resultParentLocation = IntArray(2)
        binding.resultScreenLlBgTextAfter.getLocationInWindow(resultParentLocation)
        // Offsets are window deltas. If the done icon is at x=100, the target is at x=400 and 30
        // dp is 90 px, then translationX is 400-90-100 = 210.
        val offsetSpacing = ConvertUtils.dp2px(30f)
        val translationAnimator1 = ObjectAnimator.ofFloat(
            binding.resultScreenAnimateDone, View.TRANSLATION_X, 0f,
            (successParentLocation[0] - offsetSpacing - successIconLocation[0]).toFloat()
        )
        val translationAnimator2 = ObjectAnimator.ofFloat(
            binding.resultScreenAnimateDone, View.TRANSLATION_Y, 0f,
            (successParentLocation[1] - offsetSpacing - successIconLocation[1]).toFloat()
        )
        val scaleAnimatorX = ObjectAnimator.ofFloat(binding.resultScreenAnimateDone, View.SCALE_X, 1f, 0.45f)
        val scaleAnimatorY = ObjectAnimator.ofFloat(binding.resultScreenAnimateDone, View.SCALE_Y, 1f, 0.45f)
        // Moves the text block by exactly the gap to the after-text block, with no margin, so the
        // two blocks line up.
        val translationAnimator3 = ObjectAnimator.ofFloat(
            binding.resultScreenLlBgText, View.TRANSLATION_X, 0f,
            (resultParentLocation[0] - resultIconLocation[0]).toFloat()
        )
        val translationAnimator4 = ObjectAnimator.ofFloat(
            binding.resultScreenLlBgText, View.TRANSLATION_Y, 0f,
            (resultParentLocation[1] - resultIconLocation[1]).toFloat()
        )
        // The result replaces the animatorSet field, so onDestroy can remove listeners from the
        // set that is running.
        animatorSet = AnimatorSet().apply {
            playTogether(
                translationAnimator1,
                translationAnimator2,
                scaleAnimatorX,
                scaleAnimatorY,
                translationAnimator3,
                translationAnimator4
            )
            duration = 1000L
            addListener(MoveAnimationListener(this@ResultActivity))
            start()
        }
    }

    private fun hideExtraView() {
        if (III111llIl_2.lIIllII1l1(362556937L)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
        if (isSpecialSource()) {
            binding.resultScreenLnDescribeApp.visibility = View.GONE
        } else {
            binding.resultScreenLnDescribeApp.visibility = View.GONE

        }

    }

    /**
     * 主题结果页动画：移动并缩放结果图标、文字与标题字号。
     */
    private fun playPrimaryAnimation() {
        if (l1II111l1I.I11IllI11l(1007)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        // Reads where each view sits on screen so the icon and text can move onto the theme
        // placeholders.
        val iconLocation = IntArray(2)
        binding.resultScreenAnimateDone.getLocationInWindow(iconLocation)
        val initialPosition = IntArray(2)
        binding.resultScreenAnimateDoneTheme.getLocationInWindow(initialPosition)
        val resultIconLocation = IntArray(2)
        binding.resultScreenLlBgText.getLocationInWindow(resultIconLocation)
        val titleLocation = IntArray(2)
        binding.resultScreenTvStatus.getLocationInWindow(titleLocation)
        val subtitleParentLocation = IntArray(2)
        binding.resultScreenTvStatusTheme.getLocationInWindow(subtitleParentLocation)
        val subtitleWidth = binding.resultScreenTvStatusTheme.measuredWidth
        // Centres the text block on the theme status; a 600 px block over a 400 px status gives an
        // offset of 100.
        val horizontalOffset = (binding.resultScreenLlBgText.measuredWidth - subtitleWidth) / 2
        // The icon stops 40 dp left of and 28 dp above the theme icon, while shrinking to 0.56.
        val translationAnimatorX = ObjectAnimator.ofFloat(
            binding.resultScreenAnimateDone, View.TRANSLATION_X, 0f,
            (initialPosition[0] - iconLocation[0] - ConvertUtils.dp2px(40f)).toFloat()
        )
        val translationAnimatorY = ObjectAnimator.ofFloat(
            binding.resultScreenAnimateDone, View.TRANSLATION_Y, 0f,
            (initialPosition[1] - iconLocation[1] - ConvertUtils.dp2px(28f)).toFloat()
        )
        val scaleAnimatorX = ObjectAnimator.ofFloat(binding.resultScreenAnimateDone, View.SCALE_X, 1f, 0.56f)
        val scaleAnimatorY = ObjectAnimator.ofFloat(binding.resultScreenAnimateDone, View.SCALE_Y, 1f, 0.56f)
        val translationAnimator3 = ObjectAnimator.ofFloat(
            binding.resultScreenLlBgText, View.TRANSLATION_X, 0f,
            (subtitleParentLocation[0] - resultIconLocation[0]).toFloat() - horizontalOffset
        )
        val translationAnimator4 = ObjectAnimator.ofFloat(
            binding.resultScreenLlBgText, View.TRANSLATION_Y, 0f,
            (subtitleParentLocation[1] - resultIconLocation[1]).toFloat() - ConvertUtils.dp2px(4f)
        )
        // The status shrinks by scale and by font size. At the end value of 0.82 the size is
        // 0.82*33 = 27.06sp, so the 20sp floor is never reached in this range.
        val scaleAnimatorX1 = ObjectAnimator.ofFloat(binding.resultScreenTvStatus, View.SCALE_Y, 1f, 0.82f)
        scaleAnimatorX1.addUpdateListener {
            val value = it.animatedValue as Float
            val target = value * 33
            binding.resultScreenTvStatus.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (target > 20) target else 20f
            )
        }
        val scaleYAnimator1 = ObjectAnimator.ofFloat(binding.resultScreenTvStatus, View.SCALE_X, 1f, 0.82f)
        // ViewResetAnimationListener handles the end of this set and can use isBackEnabled and
        // callOpenNavigation.
        animatorSet = AnimatorSet().apply {
            playTogether(
                translationAnimatorX,
                translationAnimatorY,
                scaleAnimatorX,
                scaleAnimatorY,
                translationAnimator3,
                translationAnimator4,
                scaleAnimatorX1,
                scaleYAnimator1
            )
            duration = 1000L
            addListener(ViewResetAnimationListener(this@ResultActivity))
            start()
        }
    }

    /**
     * 通过路由获取服务并打开页面。
     */
    private fun openNavigation() {
        // The safe cast yields null when the route does not resolve to a ScanPageService, and then
        // nothing is opened.
        val service = PageRouter.getInstance().build(StringDecoder.decode(byteArrayOf()))
            .navigation() as? ScanPageService
        service?.openLastScanPage(this)
        if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
    }

}
