/*
 * Hosts the barcode scanner screen and swaps it with result, history and favorites fragments in
 * one container, driven by a side navigation drawer. Each screen has a back stack entry whose name
 * is one of the tags from StringDecoder. The back stack listener reads the top entry's name to
 * check the matching drawer item and to switch the scanner's flash, and it finishes the activity
 * once the stack is empty. A consent check starts from onCreate, and finish shows an exit prompt
 * before closing.
 */
package app.scan.main

import android.content.Context

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.actions.BarcodeHistory
import app.ads.banner.BarcodeModuleManager
import app.ads.banner.EventRouter
import app.ads.banner.CloudPromptController
import app.barcode.scan.BarcodeScannerFragment
import app.barcode.scan.FavoriteFragment
import app.barcode.scan.HistoryFragment
import app.barcode.scan.ScanDetailFragment
import app.history.model.ScanHistoryBean
import app.history.model.ScanType
import app.log2.DebugLog
import app.ui.binding2.ActivityMainBinding

import util.strings.text.StringDecoder

import app.res.values.ColorRes
import app.res.values.IdRes

class MainActivity : BaseHostActivity() {

    private lateinit var binding : ActivityMainBinding
    internal val tag = javaClass.name

    /**
     * Lazy, so showHome, showScanResult, selectNavItem and the back stack listener all reuse one
     * scanner fragment instance.
     */
    private val scannerLazy = lazy { BarcodeScannerFragment() }
    private val scannerFragment: BarcodeScannerFragment
        get() = scannerLazy.value
    /**
     * Built on first access, which happens when finish calls showPrompt.
     */
    private val cloudControlLazy = lazy(DefaultFactoryLambda)
    internal val cloudControl: CloudPromptController
        get() = cloudControlLazy.value

    /**
     * Both are created with the activity but only registered in setupContent, and the listener is
     * removed again in onDestroy.
     */
    private val backPressCallback = BackPressCallback(this)
    private val backStackListener = createBackStackListener()

    /**
     * Runs in lifecycleScope, so the check is cancelled when the activity is destroyed.
     */
    private fun startConsentCheck() {

        val moduleManager = BarcodeModuleManager(this)

        lifecycleScope.launch(Dispatchers.Main) {
            ConsentCheckLambda(moduleManager, this@MainActivity).launchCheck(this)
        }
    }

    /**
     * setupContent reads the lateinit binding, so binding must be assigned before any call to it.
     * Otherwise the access would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display on while this window is visible, so the camera view does not time out.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarcodeHistory.init(this)
        super.onCreate(savedInstanceState)
        setStatusBarAppearance(false)
        startConsentCheck()
    }

    override fun setupContent() {

        // Registered with this activity as owner, so the callback is dropped automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        // A fully transparent scrim leaves the content behind the open drawer undimmed.
        binding.drawerLayout.setScrimColor(0x00000000)
        binding.navView.run {
            itemTextColor = this@MainActivity.resources.getColorStateList(ColorRes.nav_text_color_selector, null)
            itemIconTintList = null
            // Pads the drawer's top by the display cutout height, so a 90px cutout gives 90px of
            // top padding. The insets are returned unconsumed so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                view.setPadding(0, displayCutout.top, 0, 0)
                insets
            }
        }
        setupNavigation()
        showHome()
    }

    /**
     * Runs after every back stack change, including the pops from showHome, showHistory and
     * showFavorites.
     */
    private fun createBackStackListener() : FragmentManager.OnBackStackChangedListener {
        return FragmentManager.OnBackStackChangedListener  {
            val fm       = supportFragmentManager
            val topName  = if (fm.backStackEntryCount >= 1) fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name else ""
            DebugLog.logDebug(tag, "back stack changed count:${fm.backStackEntryCount} top name = $topName")

            menuSelect(topName ?: "")
            // Only a top entry with this name turns the flash off and calls
            // EventRouter.storeDefaults(1, 1). Any other name turns the flash back on.
            if (topName == StringDecoder.decode(byteArrayOf())) {
                scannerFragment.flashEnabled = false
                EventRouter.storeDefaults(1, 1)
            }
            else
                scannerFragment.flashEnabled = true

            // An empty stack goes through the overridden finish, so the exit prompt is shown
            // first.
            if (fm.backStackEntryCount == 0)
                finish()
        }
    }

    fun menuSelect(tag : String) {
        DebugLog.logDebug(this.tag, "menuSelect tag = $tag")
        // 将菜单 ID 映射到名称
        val map = mapOf(
            IdRes.nav_scan      to StringDecoder.decode(byteArrayOf()),
            IdRes.nav_favorites to StringDecoder.decode(byteArrayOf()),
            IdRes.nav_history   to StringDecoder.decode(byteArrayOf()),
        )
        // Checks only the item whose mapped name equals tag. nav_scan_image has no map entry, so
        // it gets null and is always left unchecked.
        binding.navView.menu.run {
            repeat(size()) { i ->
                getItem(i).let { item ->
                    item.isChecked = (map[item.itemId] == tag)
                    DebugLog.logDebug(this@MainActivity.tag, "menu item = $item${item.itemId}${map[item.itemId] == tag}")
                }
            }
        }
    }

    /**
     * The pop is queued, not immediate. The back stack listener updates the menu and flash once it
     * runs.
     */
    fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    override fun onResume() {
        DebugLog.debug(StringDecoder.decode(byteArrayOf()))
        super.onResume()
    }

    override fun onPause() {
        DebugLog.debug(StringDecoder.decode(byteArrayOf()))
        super.onPause()
    }

    /**
     * BarcodeHistory.release pairs with the init call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        DebugLog.debug(StringDecoder.decode(byteArrayOf()))
        BarcodeHistory.release()

        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    /**
     * The prompt is requested with ScanType.EXIT before super.finish, on every path that finishes,
     * including the empty back stack case.
     */
    override fun finish() {
        cloudControl.showPrompt(this, ScanType.EXIT, this, null)
        super.finish()
    }

    /**
     * Logs each entry from bottom (index 0) to top.
     */
    private fun logBackStack() {
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.getBackStackEntryAt(i).run {
                DebugLog.logDebug(tag, "loopBackStack entry = ${this.name} index = $i")
            }
        }
    }

    /**
     * The pop with flag 0 keeps the named entry and removes everything above it. It is queued
     * before the transaction, so it runs first. An existing scanner is shown and every other
     * fragment hidden. Otherwise the scanner is added with its own back stack entry, or, when
     * isReplace is true, it replaces the container's content without one.
     */
    private fun showHome(isReplace : Boolean = false) {
        logBackStack()
        val scanner   = scannerFragment
        val fm        = supportFragmentManager
        val scFrg     = fm.findFragmentByTag(StringDecoder.decode(byteArrayOf()))
        fm.popBackStack(StringDecoder.decode(byteArrayOf()), 0)
        fm.beginTransaction().also {
            if (scFrg != null) {
                it.show(scFrg)
                for (f in fm.fragments) {
                    if (f != scFrg) it.hide(f)
                }
            } else {
                if (isReplace) {
                    it.replace(IdRes.content_container, scanner, StringDecoder.decode(byteArrayOf()))
                } else {
                    it.add(IdRes.content_container, scanner, StringDecoder.decode(byteArrayOf()))
                    it.addToBackStack(StringDecoder.decode(byteArrayOf()))
                }
            }
            it.commit()
        }
    }

    /**
     * The inclusive pop removes the named entry as well as everything above it, so at most one
     * result screen is stacked.
     */
    fun showScanResult(input: ScanHistoryBean, bitmap : Bitmap? = null) {
        logBackStack()
        val fm        = supportFragmentManager
        fm.popBackStack(StringDecoder.decode(byteArrayOf()), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val tarFrg     = fm.findFragmentByTag(StringDecoder.decode(byteArrayOf()))
        DebugLog.logDebug(this@MainActivity.tag, "showScanResultFragment fragmentByTag = $tarFrg")
        fm.beginTransaction().also {
            ScanDetailFragment.newInstance().run {
                it.add(IdRes.content_container, this, StringDecoder.decode(byteArrayOf()))
                it.addToBackStack(StringDecoder.decode(byteArrayOf()))
                // Caps the scanner at STARTED, so it is not resumed while the result sits above
                // it.
                it.setMaxLifecycle(scannerFragment, Lifecycle.State.STARTED)
                it.commit()
                // The data is handed to the new fragment after its commit has been scheduled.
                setScanHistoryBean(input, bitmap)
            }
        }
    }

    /**
     * The pop keeps the named entry, then a new HistoryFragment instance is added on top with its
     * own entry each time.
     */
    private fun showHistory() {
        logBackStack()
        val fm        = supportFragmentManager
        val tarFrg     = fm.findFragmentByTag(StringDecoder.decode(byteArrayOf()))
        fm.popBackStack(StringDecoder.decode(byteArrayOf()), 0)
        DebugLog.logDebug(this@MainActivity.tag, "showScanHistoryFragment findFragmentByTag = $tarFrg")
        fm.beginTransaction().also {
            HistoryFragment.newInstance().let { frg ->
                it.add(IdRes.content_container, frg, StringDecoder.decode(byteArrayOf()))
                it.addToBackStack(StringDecoder.decode(byteArrayOf()))
            }
            it.commit()
        }
    }

    /**
     * Same steps as showHistory, but with a new FavoriteFragment.
     */
    private fun showFavorites() {
        logBackStack()
        val fm        = supportFragmentManager
        val tarFrg     = fm.findFragmentByTag(StringDecoder.decode(byteArrayOf()))
        fm.popBackStack(StringDecoder.decode(byteArrayOf()), 0)
        DebugLog.logDebug(this@MainActivity.tag, "showScanFavoriteFragment findFragmentByTag = $tarFrg")
        fm.beginTransaction().let { transaction ->
                    FavoriteFragment.newInstance().let { frg ->
                            transaction.add(IdRes.content_container, frg, StringDecoder.decode(byteArrayOf()))
                            transaction.addToBackStack(StringDecoder.decode(byteArrayOf()))
                        }
                    transaction.commit()
                }
    }
    private fun setupNavigation() {

        binding.run {
            menuButton.setOnClickListener { openDrawer(binding) }
            navView.setNavigationItemSelectedListener { selectNavItem(binding, it) }
        }
    }

    private fun openDrawer(binding:ActivityMainBinding) {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Unknown items map to an empty tag and only update the checked state and close the drawer.
     * Returning true keeps the tapped item shown as selected.
     */
    private fun selectNavItem(binding: ActivityMainBinding, it: MenuItem): Boolean {
        DebugLog.logDebug(tag, "setNavigationItemSelectedListener it = $it")
        val tag = when (it.itemId) {
            IdRes.nav_scan       -> StringDecoder.decode(byteArrayOf())
            // Opens the gallery on the scanner and also yields a tag for navigation.
            IdRes.nav_scan_image -> { scannerFragment.openGallery(); StringDecoder.decode(byteArrayOf()) }
            IdRes.nav_favorites  -> StringDecoder.decode(byteArrayOf())
            IdRes.nav_history    -> StringDecoder.decode(byteArrayOf())
            else                 -> ""
        }
        repeat(binding.navView.menu.size()) { i ->
            val item = binding.navView.menu.getItem(i)
            item.isChecked = (item.itemId == it.itemId)
        }
        binding.drawerLayout.closeDrawers()

        // Navigation happens only when the top entry's name differs from the tag, so reselecting
        // the current screen does nothing.
        if (tag.isNotEmpty() &&
            supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name != tag) {
            when (tag) {
                StringDecoder.decode(byteArrayOf()) -> showHistory()
                // Passes true, so if no scanner fragment is found it replaces the container's
                // content rather than adding another back stack entry.
                StringDecoder.decode(byteArrayOf()) -> showHome(true)
                StringDecoder.decode(byteArrayOf()) -> showFavorites()
            }
        }
        return true
    }

    companion object {
        /** Opens the QR scanner (RecentAppView's scan button). */
        fun start(context: Context) = ActivityLauncher.openActivity(context)
    }
}
