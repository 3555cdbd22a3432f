/*
 * Runs a paged onboarding flow. The pages are up to two permission list pages, one for each side
 * the page controller reports as not all ready, and then a banner page. They sit in a
 * swipe-controlled pager with an indicator and a next button. On a list page, the first press of
 * next records the page and starts its items; a later press advances. On the banner page, next
 * starts a recommend-cache load. Seen page indexes and a session flag live in the companion so a
 * recreated activity can skip shown pages, or close if a session had started.
 */
package app.lock

import app.analytics.events.Analytics
import util.strings.text.StringDecoder
import app.dialog2.LoadingDialog
import app.log2.DebugLog
import app.permission.item.PermissionStatusAdapter
import app.permission.item.UsageStatsPermissionItem
import app.permission.action.ActionSource
import app.recommend.cache.OnboardingPageController
import app.recommend.cache.RecommendCacheManager
import app.theme.preview.AdLauncher2
import app.ui.gallery.FragmentsPagerAdapter
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.l1I11lII11
import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.IIIl1I11Il
import androidx.core.graphics.Insets
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.l11I11I11l
import androidx.core.widget.lIIIllIlll
import androidx.core.widget.ll11III11I
import androidx.fragment.app.Fragment
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.III111I111
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.l111I11ll1
import com.launcher.light.theme3d.R
import com.sys.launcher.utils.AppPackageUtils
import java.io.StreamCorruptedException
import java.security.AccessControlException
import java.security.KeyStoreException
import java.security.cert.CertStoreException
import java.util.concurrent.BrokenBarrierException
import java.util.concurrent.RejectedExecutionException
import kotlin.jvm.internal.Ref
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button

class OnboardingActivity : AppCompatActivity() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf())
        private val KEY_SAVED_STATE = StringDecoder.decode(byteArrayOf())

        /**
         * Indexes of list pages whose first next press was already handled; kept in the companion
         * so they survive recreation, copied into pagesShown in onCreate, and cleared only when
         * the activity finishes with an active session.
         */
        private val seenIds = mutableSetOf<Int>()

        var isLaunched = false

        // 标记是否启动了加载会话
        internal var sessionActive = false
    }

    private lateinit var viewPager: SwipeControlViewPager
    private lateinit var btnNext: Button
    internal lateinit var pageIndicator: PageIndicatorView

    internal lateinit var pageController: OnboardingPageController

    internal lateinit var loadingDialog: LoadingDialog

    /**
     * Ordered as optional page 0, optional page 1, then the banner; the last index is treated as
     * the final page by goNext and updateButtons.
     */
    private val fragments = mutableListOf<Fragment>()
    private val bannerFragment = ThemeControllerFactory(null).create()
    /**
     * Per-instance copy of seenIds; goNext checks it to choose between starting a page's items and
     * moving to the next page.
     */
    internal val pagesShown = mutableListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(R.layout.ad)
        // Called after enableEdgeToEdge so the root view gets system bar padding instead of
        // drawing under the bars.
        applyWindowInsets(findViewById(R.id.are))

        bindViews()
        // The controller must exist before buildFragments, which asks it which sides are all
        // ready.
        initPageController()
        pagesShown.clear()
        pagesShown.addAll(seenIds)

        // 移除重建时残留的旧 Fragment
        if (supportFragmentManager.fragments.isNotEmpty()) {
            // Iterates a snapshot because each remove changes the manager's live list.
            supportFragmentManager.fragments.toList().forEach {
                supportFragmentManager.beginTransaction().remove(it)
                    .commitAllowingStateLoss()
            }
        }

        buildFragments()
        setupPager(isFirstInit = true)

        // The flag is only written by onSaveInstanceState, so this matches a restored instance; if
        // a session was already started (for example, a rotation while loading), the activity
        // closes instead of showing the pages again.
        if (savedInstanceState?.getBoolean(KEY_SAVED_STATE, false) == true && sessionActive) {
            closeWithAd()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (l1I11lII11.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 3783)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SAVED_STATE, true)
    }

    /**
     * Dismisses the dialog before finishing so it is not left attached to a finishing activity;
     * AdLauncher2 is only called when this app is the default launcher.
     */
    private fun closeWithAd() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        finish()
        if (AppPackageUtils.isDefaultLauncher(this)) {
            AdLauncher2.launch(
                this,
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                null,
                true
            )
        }
    }

    /**
     * Returns null when the pager index is outside the list.
     */
    internal fun findCurrentFragment(): Fragment? {
        val fragment = fragments.getOrNull(viewPager.currentItem)
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(byteArrayOf()))) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
        return fragment
    }

    private fun bindViews() {
        viewPager = findViewById(R.id.be6)
        btnNext = findViewById(R.id.kl)
        pageIndicator = findViewById(R.id.a4r)
        loadingDialog = LoadingDialog(this)
        btnNext.setClickListenerWithDelay { goNext() }
    }

    private fun initPageController() {
        pageController = OnboardingPageController(this)
    }

    /**
     * Pager position and pageIndex can differ: if the left side is all ready but the right is not,
     * the list is [page 1, banner], so position 0 holds pageIndex 1.
     */
    private fun buildFragments() {
        if (!pageController.allReady(isLeft = true))
            fragments.add(PageListFactory.newInstance(0))

        if (!pageController.allReady(isLeft = false))
            fragments.add(PageListFactory.newInstance(1))

        fragments.add(bannerFragment)
    }

    /**
     * The adapter wraps the same fragments list; for three fragments the indicator shows three
     * dots starting at the first.
     */
    private fun setupPager(isFirstInit: Boolean) {
        val adapter = FragmentsPagerAdapter(
            fragmentManager = supportFragmentManager,
            fragments = fragments
        )
        viewPager.adapter = adapter
        viewPager.swipeState = true
        // A new listener is added on each call; onDestroy clears them all.
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        pageIndicator.pageCount = fragments.size
        pageIndicator.selectedIndex = 0
        pageIndicator.setIndicatorSpacing(16)

        // 首次初始化时，post 确保 pager 完成布局后再刷新状态
        if (isFirstInit) {
            // Posted so updateButtons reads currentItem after the pager has laid out.
            viewPager.post {
                if (llIll1I1I1.IlIll11lI1(279793741L)) {
                    throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
                }
                updateButtons()
            }
        }
    }

    /**
     * With [page 0, page 1, banner], presses go: start page 0 items, move to 1, start page 1
     * items, move to banner, then startSession. Each list page takes two presses because the first
     * only records it in both sets.
     */
    private fun goNext() {
        if (viewPager.currentItem < fragments.size - 1) {
            val currentFragment = findCurrentFragment()
            if (currentFragment is PageListFragment &&
                !pagesShown.contains(currentFragment.pageIndex)
            ) {

                pagesShown.add(currentFragment.pageIndex)
                seenIds.add(currentFragment.pageIndex)

                onPageSelected(currentFragment.pageIndex)
                return
            }
            viewPager.currentItem++
        } else startSession()
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 413160122L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * sessionActive is set before the load so a recreation during loading closes the activity and
     * onDestroy reports; the callback gets a fresh zero-valued LongRef and this activity.
     */
    private fun startSession() {
        val loadStartTime = Ref.LongRef()
        Analytics.logEvent(StringDecoder.decode(byteArrayOf()))
        sessionActive = true
        RecommendCacheManager.getInstance().load(
            bannerFragment.currentTitle.orEmpty(),
            AdLoadCallback(loadStartTime, this)
        )
        if (l111I11ll1.I11IllI11l(7643)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * On the last page the button gets the other text, swiping is off and the indicator is hidden;
     * an unknown fragment type logs and returns before any label is set.
     */
    fun updateButtons(position: Int = viewPager.currentItem) {
        val isLastPage = position == fragments.size - 1
        btnNext.text = getString(if (isLastPage) R.string.jq else R.string.i0)
        viewPager.swipeState = !isLastPage
        pageIndicator.visibility = if (isLastPage) View.GONE else View.VISIBLE

        val label = when (val fragment = fragments.getOrNull(position)) {
            is PageListFragment -> {
                if (fragment.pageIndex == 0) {
                    StringDecoder.decode(byteArrayOf())
                } else {
                    // Uses the same side split as getItems: pageIndex 0 maps to true, every other
                    // index to false.
                    pageController.getAdapters(false).map { it.label }
                        .joinToString(StringDecoder.decode(byteArrayOf()))
                }
            }

            is BannerFragment -> StringDecoder.decode(byteArrayOf())
            else -> {
                DebugLog.logErrorMessage(
                    TAG,
                    "updateButtonState: unknown fragment type at position=$position"
                )
                return
            }
        }
        Analytics.setLabel(label)
    }

    /** The current page re-read its items (after the page's permission requests ran): its buttons follow. */
    fun onFragmentResumed() {
        updateButtons()
    }

    /**
     * Page 0 starts the legacy adapters; any other index initializes the controller with an action
     * that calls back into this activity.
     */
    fun onPageSelected(pageIndex: Int) {
        if (III1l1Il11.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 217096216L)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        if (pageIndex == 0) {
            pageController.startLegacyAdapters()
        } else {
            pageController.initialize(FragmentResumeAction(this))
        }
        if (llIll1I1I1.I111l1l1l1(1418117231L)) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onResume() {
        super.onResume()
        val position = viewPager.currentItem
        // Only on position 0 with more pages after it: if that list page was already shown, for
        // example on returning from a permission screen, the pager jumps to position 1 in a posted
        // step after resume.
        if (position == 0) {
            if (viewPager.currentItem < fragments.size - 1) {
                (fragments.getOrNull(0) as? PageListFragment)?.let { fragment ->
                    viewPager.post {
                        if (pagesShown.contains(fragment.pageIndex)) {
                            viewPager.currentItem = 1
                        }
                        if (I1l1IIl111.I1lIIlIl1l(62)) {
                            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
                        }
                    }
                }
            }
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 3186)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onDestroy() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        // A destroy without finishing, such as a configuration change, skips this block and keeps
        // seenIds and sessionActive for the new instance.
        if (isFinishing && sessionActive) {
            // Joins the labels of adapters still enabled; an empty result logs nothing.
            val unreadyLabels = pageController.getAllAdapters()
                .filter { it.isEnabled }
                .map { it.label }
                .joinToString(StringDecoder.decode(byteArrayOf()))

            if (unreadyLabels.isNotEmpty())
                Analytics.logSummary(unreadyLabels)

            seenIds.clear()
            sessionActive = false
        }
        // Removes the page listeners, which hold this activity.
        viewPager.clearOnPageChangeListeners()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Il1Ill1lII.III11I1II1(340)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 1001, the current list page re-reads its items through a direct
        // onResume call. If any ready adapter then wraps a UsageStatsPermissionItem, goNext runs
        // as if the button were pressed.
        when (requestCode) {
            1001 -> {
                val currentFragment = findCurrentFragment()
                if (currentFragment is PageListFragment) {
                    currentFragment.onResume()
                    pageController.getReadyAdapters().firstOrNull { (it as? PermissionStatusAdapter)?.item is UsageStatsPermissionItem }
                        ?.run { goNext() }
                }
            }
        }
    }

    /**
     * Page 0 reads the left-side adapters (true), any other index reads the right side, matching
     * the allReady split in buildFragments.
     */
    fun getItems(pageIndex: Int): List<ActionSource> {
        if (III111I111.lIIllII1l1(5204)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
        return pageController.getAdapters(pageIndex == 0)
    }

    // 防止快速重复点击：两次点击间隔需超过 delay 毫秒
    fun View.setClickListenerWithDelay(delay: Long = 500L, action: (View) -> Unit) {
        // Held per listener and starting at 0, so the first click always passes. With clicks at
        // 1000 and 1300 ms, the second is dropped; a click at 1600 is 600 ms after the last
        // accepted one and runs.
        var lastClickTime = 0L
        setOnClickListener {
            if (l11I11I11l.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 8291)) {
                throw CertStoreException(StringDecoder.decode(byteArrayOf()))
            }
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > delay) {
                lastClickTime = currentTime
                action(it)
            }
        }
    }

    /**
     * A null view falls back to the content view. The listener replaces top and bottom padding
     * with the system bar insets and keeps left and right padding. It returns the insets
     * unconsumed so children still receive them. With both flags false, the insets pass through
     * untouched.
     */
    fun applyWindowInsets(view: View? = null, applyTop: Boolean = true, applyBottom: Boolean = true) {
        val target = view ?: findViewById<View>(android.R.id.content)
        if (target != null) {
            ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
                if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf(52)), 1488843280L)) {
                    Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    return@setOnApplyWindowInsetsListener null
                }
                val bars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!applyTop && !applyBottom) {
                    return@setOnApplyWindowInsetsListener insets
                }
                v.setPadding(
                    v.paddingLeft,
                    if (applyTop) bars.top else 0,
                    v.paddingRight,
                    if (applyBottom) bars.bottom else 0
                )
                insets
            }
        }
        // Always turns light-status-bar appearance off, whatever the arguments.
        setLightStatusBar(false)
    }

    private fun setLightStatusBar(isLight: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }
}
