/*
 * Builds a scrolling launcher page: a header with quick toggle tiles and a grid of recommended
 * function tabs, a news list below it, and two floating buttons for refresh and back-to-top. The
 * constructor finds every view, lays the tabs into a four-column grid, and makes this view the
 * listener of the eight tool tiles before refreshing their state. Tile clicks go to
 * onToolItemClick, which flips the matching switch object, asks for a runtime permission or opens
 * the write-settings screen first where needed, and records a stats event. isToolChecked reports
 * each switch's state back to the tiles. The owner calls startObserving when the page is shown and
 * stopObserving when it is hidden; while subscribed, each change from the data source refreshes
 * all tiles through update.
 */
package app.launcher.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.l1IIlII11I
import androidx.appcompat.app.lI1l1lIlIl
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.lII11l1Il1
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.l1II111l1I
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.llIIl1IIII
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.loader.content.drawable.III111I111
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.lI1lII1Il1
import androidx.loader.content.drawable.lIIIlI1III
import androidx.loader.content.drawable.lll11IIIlI

import app.ads.events.AdRouter
import app.connectivity.SettingsObserver as CloudApiService
import app.ads.banner.CloudPromptController
import app.config.store.ConfigStore
import util.strings.text.StringDecoder
import app.settings.prefs.AnalyticsTracker
import app.dialog2.PolicyDialog
import app.entry.EntryLauncher
import app.calendar.ui.LogFacade
import app.news.ui.ContentView
import app.news.ui.NewsRecyclerView
import app.result.ui.PageLauncher
import app.history.model.ScanType
import app.stats.StatsTracker
import app.stats.page.PageStats
import app.tools.toggle.BluetoothSwitch
import app.tools.toggle.BrightnessSwitch
import app.device2.FlashManager
import app.device2.LocationHelper
import app.tools.toggle.RotationSwitch
import app.tools.toggle.ScanSwitch
import app.tools.toggle.VolumeSwitch
import app.tools.toggle.WallpaperSwitch
import app.support.util.DisplayUtils

import com.blankj.utilcode.util.ActivityUtils
import com.king.launcher.DesktopManager
import com.king.launcher.LauncherActivity2
import com.launcher.light.theme3d.R
import com.sys.launcher.utils.DensityUtils
import com.sys.launcher.utils.DeviceInfo
import com.sys.launcher.utils.PermissionResultListener
import com.sys.launcher.utils.PermissionUtils2

import java.io.EOFException
import java.io.InterruptedIOException
import java.io.NotActiveException
import java.net.BindException
import java.net.UnknownServiceException
import java.security.InvalidKeyException
import java.security.InvalidParameterException
import java.security.KeyException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertPathValidatorException
import time.temporal.internal.I11I1ll1l1
import time.temporal.internal.IIIIl1lll1
import time.temporal.internal.l111lI1l1I
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Plays three roles: ToolViewListener for the tool tiles, OnClickListener for the recommend tabs,
 * and Observer of the data source registered in startObserving.
 */
class NewsBarView : FrameLayout, ToolViewListener,
    View.OnClickListener, Observer {
    /**
     * Created on first use. It is registered in onAttachedToWindow, unregistered in
     * onDetachedFromWindow, and also runs the scan started from onClick.
     */
    private val qrCloudControl: CloudPromptController by lazy { CloudPromptController() }

    private val inflater: LayoutInflater

    /**
     * Assigned with a non-null lookup in the constructor, yet every use goes through a safe call,
     * so a missing list only skips those steps.
     */
    internal var newsList: NewsRecyclerView? = null
    private lateinit var toolGrid: GridLayout
    private lateinit var recommendTitle:TextView
    /**
     * Holds the four tabs built in the constructor. layoutRecommendViews orders them by their
     * string tag, and onClick uses the same tag to decide what a tab does.
     */
    var recommendViewsList:MutableList<FunctionTabView>? = null
    internal lateinit var scrollTopButton: ImageView
    private lateinit var headerContainer: LinearLayout
    /**
     * Equals 300,000 ms. setDataList reloads the news once more time than this has passed since
     * the last stored refresh.
     */
    private val refreshIntervalMs = 5 * 60 * 1000L // 5分钟

    /**
     * The order is fixed by the constructor and onClick depends on it by index: 0 scan, 1 flash, 2
     * wallpaper, 3 bluetooth, 4 brightness, 5 volume, 6 rotation, 7 location. Any replacement list
     * must keep that order and hold at least eight items.
     */
    var toolViewsList: MutableList<ToolItemView> = ArrayList()
        set(value) {
            if (llIIl1IIII.I11IllI11l(9034)) {
                throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
            }
            field = value
        }
    /**
     * Stays 0 until startObserving copies the header container's measured height. While it is 0,
     * the scroll threshold is negative, so the first scroll event already counts as past the
     * header.
     */
    var headerHeight = 0
        get() {
            val height = field
            if (lI1l1lIlIl.I11l1I1Il1(411230819L)) {
                throw BindException(StringDecoder.decode(byteArrayOf()))
            }
            return height
        }
    /**
     * Records which side of the scroll threshold the page is on, so the refresh button and news
     * list margin change only when the threshold is crossed, not on every scroll event.
     */
    var isHeaderVisible = true
        get() {
            val visible = field
            if (l111lI1l1I.IlIIllIlIl(4607)) {
                throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
            }
            return visible
        }
        set(value) {
            if (III1l1Il11.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 1838)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf()))
            }
            field = value
            if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 1478842654L)) {
                throw EOFException(StringDecoder.decode(byteArrayOf()))
            }
        }

    /**
     * The most recent brightness coroutine. onToolItemClick cancels it before launching a new one,
     * so two quick taps do not run two toggles side by side.
     */
    var handleJob: Job? = null
        get() {
            if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 484140077L)) {
                throw TimeoutException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }
        set(value) {
            field = value
            if (lII11l1Il1.III11I1II1(227059636L)) {
                throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
            }
        }
    /**
     * An observable source created in the constructor. Only startObserving and stopObserving
     * subscribe and unsubscribe this view.
     */
    private var dataSource: CloudApiService? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflater = LayoutInflater.from(context)

        // Inflates the layout directly into this FrameLayout, so rootView is this view and every
        // lookup below searches its own children.
        val rootView = inflater.inflate(R.layout.ez, this)
        val stickyScrollView: ContentView = rootView.findViewById(R.id.aht)!!
        // Top padding equal to the status bar height keeps the content below the status bar.
        // Bottom padding is 0 so the list reaches the bottom edge.
        val top = DeviceInfo.getStatusBarHeight(context)
        setPadding(paddingLeft, top, paddingRight, 0)

        val newsListLayout = rootView.findViewById<LinearLayout>(R.id.ai2)!!
        headerContainer = rootView.findViewById(R.id.ab5)!!
        scrollTopButton = rootView.findViewById(R.id.md)!!
        newsList = rootView.findViewById(R.id.ai1)!!
        // Switches off the adapter's load-more feature. New items come only from newsHelper.load
        // calls made here and in setDataList.
        newsList?.newsAdapter?.getLoadMoreModule()?.setEnabled(false)
        toolGrid = rootView.findViewById(R.id.yk)!!
        recommendTitle = rootView.findViewById(R.id.b93)!!

        // Each tab gets an icon, a label and a tag string. The tag decides both its grid position
        // in layoutRecommendViews and its action in onClick.
        recommendViewsList = arrayListOf(
                FunctionTabView(context, R.drawable.wr, R.string.ld, StringDecoder.decode(byteArrayOf(-127, 58, 108, -26, -121, 7, 38, 79, -23, -116, -21, -75, -98, 2, 100, -19, 33, 1, 123, -127, -12))),
                FunctionTabView(context, R.drawable.wt, R.string.lf, StringDecoder.decode(byteArrayOf(-5, -68, 13, -86, -126, 17, -35, -94, 21, -95, -28, -75, 2, 30, -7, -3, -65, 62, 8, -67, -26))),
                FunctionTabView(context, R.drawable.wv, R.string.lg, StringDecoder.decode(byteArrayOf(-90, -86, 105, -19, 13, -24, 64, 77, 70, -80, -6, 97, 43, 29, 27, 11, -62, -30, -93, 102, 12))),
                FunctionTabView(context, R.drawable.ws, R.string.le, StringDecoder.decode(byteArrayOf(-122, -94, 77, -27, 39, -52, 85, -29, 62, 14, -122, -35, 82, -96, 106, 88, -7, -51, -84, -90, 88)))
        )
        // The refresh button is built in code and added as a 50 dp square at the bottom end, with
        // margins of 20 dp on the end and 50 dp on the bottom.
        val refreshButton = ImageView(context)
        refreshButton.setOnClickListener {
            if (III111I111.I111l1l1l1(9660)) {
                throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
            }
            // 回到新闻列表顶部并刷新
            newsList?.let { stickyScrollView.scrollTo(0, it.top) }
            newsList?.scrollToPosition(0)
            newsList?.postDelayed({
                if (III111I111.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 9922)) {
                    throw LinkageError(StringDecoder.decode(byteArrayOf()))
                }
                newsList?.newsHelper?.load()
            }, 100L)
            StatsTracker.track(StatsTracker.refreshClickEvent())
            if (I11I1ll1l1.I1I1l1IlII(351346818L)) {
                throw NotActiveException(StringDecoder.decode(byteArrayOf()))
            }
        }
        refreshButton.setImageResource(R.drawable.a_m)
        addView(refreshButton,
            LayoutParams(
                DensityUtils.dp2px(context, 50f),
                DensityUtils.dp2px(context, 50f)
            ).apply {
                rightMargin = DensityUtils.dp2px(context, 20f)
                bottomMargin = DensityUtils.dp2px(context, 50f)
                gravity = Gravity.END or Gravity.BOTTOM
            })
        // Starts hidden. The sticky scroll listener shows it only after the header has scrolled
        // away.
        refreshButton.visibility = View.GONE
        scrollTopButton.apply {
            setOnClickListener {
                if (lll11IIIlI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
                    throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
                }
                // Resets the outer scroll view and the inner list together, since either one alone
                // would leave the other still scrolled.
                stickyScrollView.getScrollView().smoothScrollTo(0, 0)
                newsList?.scrollToPosition(0)
                StatsTracker.track(StatsTracker.backTopClickEvent())
            }
        }
        // Stops the news list from taking focus in touch mode, so focus changes do not move the
        // scroll position.
        newsList?.isFocusableInTouchMode = false
        // Threshold is headerHeight minus 55 dp. For example, with a 600 px header at density 3,
        // 55 dp is 165 px, so the header counts as gone from scrollY 435. Crossing it shows the
        // refresh button and gives the news list a top margin of -headerHeight, pulling the list
        // up into the header's space.
        stickyScrollView.setOnStickyScrollChangedListener { scrollY: Int, oldScrollY: Int ->
            if (scrollY >= headerHeight - DensityUtils.dp2px(context, 55f)) {
                if (isHeaderVisible) {
                    isHeaderVisible = false
                    refreshButton.visibility = View.VISIBLE
                    newsListLayout.layoutParams =
                        (newsListLayout.layoutParams as LinearLayout.LayoutParams).apply {
                            topMargin = -headerHeight
                        }
                }
            } else {
                if (!isHeaderVisible) {
                    isHeaderVisible = true
                    refreshButton.visibility = View.GONE
                }
            }
        }
        // Only created here; observation starts in startObserving.
        dataSource = CloudApiService(context)
        // Every finished load replaces the list contents with the loaded items.
        newsList?.newsHelper?.setOnLoadedListener { newsItems ->
            newsList?.setData(newsItems)
        }
        // Tab taps are routed to onClick, which dispatches on each tab's tag.
        recommendViewsList!!.forEach { it.setOnClickListener(this) }
        layoutRecommendViews()
        // This order must match the indexes used in onClick and the ids handled in isToolChecked
        // and onToolItemClick.
        toolViewsList = mutableListOf<ToolItemView>(
            rootView.findViewById(R.id.bhj)!!,
            rootView.findViewById(R.id.xi)!!,
            rootView.findViewById(R.id.my)!!,
            rootView.findViewById(R.id.ax0)!!,
            rootView.findViewById(R.id.a3_)!!,
            rootView.findViewById(R.id.ji)!!,
            rootView.findViewById(R.id.ari)!!,
            rootView.findViewById(R.id.a0c)!!,
        )
        // Each tile gets this view as its listener before refreshState is called, so a tile can
        // ask isToolChecked for its initial state.
        for (toolView in toolViewsList) {
            toolView.setToolListener(this)
            toolView.refreshState()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        qrCloudControl.register()
    }

    override fun onDetachedFromWindow() {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        super.onDetachedFromWindow()
        qrCloudControl.unregister()
    }

    /**
     * A width of 0 with a column weight of 1 makes all four columns share the grid width equally.
     * Each cell also gets a 10 dp margin above and below.
     */
    private fun createToolParams(column: Int, row: Int): GridLayout.LayoutParams {
        if (lIIIlI1III.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 797690942L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return GridLayout.LayoutParams().apply {
            this.columnSpec = GridLayout.spec(column, 1, GridLayout.FILL, 1f) // 宽度权重
            this.rowSpec = GridLayout.spec(row, 1, GridLayout.FILL, 1f) // 高宽权重
            this.width = 0
            this.height = LayoutParams.WRAP_CONTENT
            this.setMargins(0, DisplayUtils.dpToPx(10f), 0, DisplayUtils.dpToPx(10f))
        }
    }

    /**
     * Clears the grid first so repeated calls from startObserving and the scan callback do not add
     * a tab twice. Tabs are sorted by tag, and a null or non-string tag sorts first. Tab index i
     * goes to column i % 4 and row i / 4, so index 5 lands in column 1, row 1. With no tabs, both
     * the grid and its title are hidden.
     */
    private fun layoutRecommendViews() {
        toolGrid.removeAllViews()
        val sortedList = recommendViewsList?.sortedWith(compareBy<FunctionTabView> { it.tag as? String })
        val gridVisibility = if (sortedList.isNullOrEmpty()) View.GONE else View.VISIBLE
        toolGrid.visibility = gridVisibility
        recommendTitle.visibility = gridVisibility
        sortedList?.forEachIndexed { index, itemView ->
            toolGrid.addView(itemView, createToolParams(index % 4, index / 4))
        }
    }

    /**
     * Called from update whenever the observed data source reports a change.
     */
    fun refreshToolViews() {
        for (toolView in toolViewsList) {
            toolView.refreshState()
        }
    }

    /**
     * Maps a tile id to its switch's current state. An unknown id counts as unchecked.
     */
    override fun isToolChecked(toolItem: ToolItemView): Boolean {
        val checked = when (toolItem.id) {
            R.id.bhj -> {
                ScanSwitch.isEnabled()
            }
            R.id.xi -> {
                FlashManager.getInstance().isEnabled()
            }
            R.id.my -> {
                WallpaperSwitch.isEnabled()
            }
            R.id.ax0 -> {
                BluetoothSwitch.isEnabled()
            }
            R.id.a3_ -> {
                BrightnessSwitch.isEnabled()
            }
            R.id.ji -> {
                VolumeSwitch.isEnabled(context)
            }
            R.id.ari -> {
                RotationSwitch.isEnabled()
            }
            R.id.a0c -> {
                LocationHelper.isEnabled(context)
            }
            else -> false
        }
        if (l1IIlII11I.Il1llIlI1l(160629420L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        return checked
    }

    override fun onToolItemClick(toolItem: ToolItemView, toolListener: ToolViewListener) {
        when (toolItem.id) {
            R.id.bhj -> {
                // The scan tile is only notified when toggle returns true. The stats event is
                // recorded either way.
                if (ScanSwitch.toggle()) {
                    toolItem.notifyToggled()
                }
                StatsTracker.track(StatsTracker.scanToolEvent())
            }

            R.id.xi -> {
                // Flash toggles right away when no permission is needed or the permission is
                // already held. Otherwise the launcher activity requests it with request code 32,
                // and the toggle happens only if the first result is 0, which is
                // PackageManager.PERMISSION_GRANTED. With no activity, or a destroyed one, the tap
                // does nothing.
                if ((FlashManager.getInstance().needsPermission() && PermissionUtils2.hasPermission(DesktopManager.getInstance().getAppContext(), StringDecoder.decode(byteArrayOf(34, -84, 124, 52, -115, 18, 97, -106, 109, -105, 5, -15, 96, 20, 115, -27, -14, -24, 88, 6, 63, -113, -50, -110, -94, 68)))) || !FlashManager.getInstance().needsPermission()
                ) {
                    FlashManager.getInstance().toggle()
                    toolItem.notifyToggled()
                    StatsTracker.track(StatsTracker.flashToolEvent())
                } else {
                    val activity: LauncherActivity2? = DesktopManager.getInstance().getLauncherActivity()
                    if (activity == null || activity.isDestroyed) {
                        return
                    }
                    activity.handlePermission(object : PermissionResultListener {
                        override fun onAllGranted() {}
                        override fun onAllDenied() {}
                        override fun onPermissionResult(resultstrings: Array<out String?>?, resultint: IntArray?) {
                            if (resultint != null && resultint.isNotEmpty() && resultint[0] == 0) {
                                FlashManager.getInstance().toggle()
                                toolItem.notifyToggled()
                                StatsTracker.track(StatsTracker.flashToolEvent())
                            }
                        }
                    }, true, 32, StringDecoder.decode(byteArrayOf(34, -84, 124, 52, -115, 18, 97, -106, 109, -105, 5, -15, 96, 20, 115, -27, -14, -24, 88, 6, 63, -113, -50, -110, -94, 68)))
                }
            }

            R.id.my -> {
                WallpaperSwitch.toggle()
                toolItem.notifyToggled()
                StatsTracker.track(StatsTracker.wallpaperToolEvent())
            }

            // Bluetooth records its event without calling notifyToggled on the tile.
            R.id.ax0 -> {
                BluetoothSwitch.toggle()
                StatsTracker.track(StatsTracker.bluetoothToolEvent())
            }

            R.id.a3_ -> {
                // On Android O and later, a brightness tile that is not checked while location is
                // off only shows a toast and stops.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!toolListener.isToolChecked(toolItem) && !LocationHelper.isEnabled(context)
                    ) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.pu),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                // Without the write-settings grant, the app's settings screen is opened instead,
                // identified by a package: URI. FLAG_ACTIVITY_NEW_TASK is needed because this
                // context need not be an Activity.
                if (!android.provider.Settings.System.canWrite(context)) {
                    val intent = Intent(StringDecoder.decode(byteArrayOf(58, 39, -123, 60, 105, 26, 90, -104, 93, -42, -110, 34, 26, -91, -24, 39, -72, -26, 4, 60)))
                    intent.data = Uri.parse("package:" + context.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    // The toggle runs in the view tree's lifecycle scope, so it is cancelled with
                    // that lifecycle. If there is no lifecycle owner, no job is launched, but the
                    // tile is still notified and the event still recorded.
                    handleJob?.cancel()
                    handleJob = this.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
                        BrightnessSwitch.toggle()
                        toolItem.refreshState()
                    }
                    handleJob?.start()
                    toolItem.notifyToggled()
                    StatsTracker.track(StatsTracker.brightnessToolEvent())
                }
            }

            // Rotation uses the same write-settings check as brightness before toggling.
            R.id.ari -> {
                if (!android.provider.Settings.System.canWrite(context)) {
                    val intent =
                        Intent(StringDecoder.decode(byteArrayOf(58, 39, -123, 60, 105, 26, 90, -104, 93, -42, -110, 34, 26, -91, -24, 39, -72, -26, 4, 60)))
                    intent.data =
                        Uri.parse("package:" + context.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    RotationSwitch.toggle()
                    toolItem.notifyToggled()
                    StatsTracker.track(StatsTracker.rotationToolEvent())
                }
            }

            R.id.ji -> {
                // On Android S and later, volume needs a permission first, requested with code 33.
                // Granting it toggles volume but does not notify the tile. On older versions, or
                // when the permission is already held, it toggles at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !PermissionUtils2.hasPermission(DesktopManager.getInstance().getAppContext(), StringDecoder.decode(byteArrayOf(-46, -93, 102, -74, 99, 31, 18, 77, 94, -84, 109, -57, -48, -111, -88, -64)))) {
                    val activity: LauncherActivity2? = DesktopManager.getInstance().getLauncherActivity()
                    if (activity == null || activity.isDestroyed) {
                        return
                    }
                    activity.handlePermission(object : PermissionResultListener {
                        override fun onAllGranted() {}


                        override fun onAllDenied() {}


                        override fun onPermissionResult(permissions: Array<out String?>?, grantResults: IntArray?) {
                            if (grantResults != null && grantResults.isNotEmpty() && grantResults[0] == 0) {
                                VolumeSwitch.toggle(context)
                                StatsTracker.track(StatsTracker.volumeToolEvent())
                            }
                        }
                    }, true, 33, StringDecoder.decode(byteArrayOf(-46, -93, 102, -74, 99, 31, 18, 77, 94, -84, 109, -57, -48, -111, -88, -64)))
                } else {
                    VolumeSwitch.toggle(context)
                    StatsTracker.track(StatsTracker.volumeToolEvent())
                }
            }

            // Location toggles and records its event without notifying the tile.
            R.id.a0c -> {
                LocationHelper.toggle()
                StatsTracker.track(StatsTracker.locationToolEvent())
            }
        }
    }

    /**
     * Dispatches on the view's tag compared as a string. A null view or an unmatched tag does
     * nothing.
     */
    override fun onClick(v: View?) {
        if (I11I1I1lI1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 504237503L)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
        when (v?.tag) {
            StringDecoder.decode(byteArrayOf(105, -14, 45, 112, 11, -64, 108, -106, -63, 73, 84, -114, -17, -36, -108, 103, -5, -60, 24, -71, 21, -104, -18, -117, 51, -40, 119, 30, 57, -119, -101, -86, -103, -123, -115, -55, 52, -15, -21, 93, -63, -121, 68, -77)) -> {
                EntryLauncher.open(context,15)
                StatsTracker.track(StatsTracker.entryOpenEvent())
            }

            // These toggles run only after the policy check in runAfterPermission. Each updates
            // the tile at the index matching its switch. A scan toggle also refreshes every tile
            // afterwards.
            StringDecoder.decode(byteArrayOf(100, -74, 115, -56, -28, -71, 85, 56, -64, 19, -65, -21, 32, -57, 86, 93, -69, -86, -13)) -> runAfterPermission {
                when (v?.id) {
                    R.id.i7 -> {
                        WallpaperSwitch.toggle()
                        toolViewsList[2].notifyToggled()
                    }

                    R.id.i8 -> {
                        BluetoothSwitch.toggle()
                        toolViewsList[3].notifyToggled()
                    }

                    R.id.i0 -> {
                        FlashManager.getInstance().toggle()
                        toolViewsList[1].notifyToggled()
                    }

                    R.id.i5 -> {
                        ScanSwitch.toggle()
                        toolViewsList[0].notifyToggled()
                        for (toolView in toolViewsList) {
                            toolView.refreshState()
                        }
                    }

                    R.id.i1 -> {
                        BrightnessSwitch.toggle()
                        toolViewsList[4].notifyToggled()
                    }

                    R.id.i9 -> {
                        VolumeSwitch.toggle(context)
                        toolViewsList[5].notifyToggled()
                    }

                    R.id.i3 -> {
                        RotationSwitch.toggle()
                        toolViewsList[6].notifyToggled()
                    }

                    R.id.i_ -> {
                        LocationHelper.toggle()
                        toolViewsList[7].notifyToggled()
                    }


                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                PageLauncher.openPage(v!!.context, 3)
                StatsTracker.track(StatsTracker.pageOpenEvent())
            }

            StringDecoder.decode(byteArrayOf(79, -60, -38, 87, -49, 26, 5, 86, -6, -43, 10, 104, -29, 31, 73, -37, -114, -50, -23, -108, 65, 41, 16, 72, 104, -2, 101, -50, -10, -120, 82, -99, 126)) -> {
                // The scan starts from the topmost activity. When it calls back, the recommend
                // grid is rebuilt.
                val activity: Activity = ActivityUtils.getTopActivity()
                qrCloudControl.startScan(activity, ScanType.QR_CODE, null) {
                    layoutRecommendViews()
                }
            }
        }
    }



    /**
     * Reads a stored boolean flag that defaults to false. While it is false, a policy dialog is
     * shown and the action runs only if the user agrees. Declining does nothing.
     */
    private fun runAfterPermission(function: () -> Unit) {
        val hasPriv = ConfigStore.getBoolean(StringDecoder.decode(byteArrayOf(-39, 104, 72, 56, -30, -86, 26, 45, -31, 81, -42, 40, -65, -6, -50, -34, 61, 23, -1, -122, 35, 84, 127, 127, -38, 38, 25, -17, -49, 26, -70)), false)
        if (!hasPriv) {
            PolicyDialog(context)
                .setOnAgreeListener {
                    function.invoke()
                }
                .setOnDeclineListener {
                }
                .show()
            return
        }
        function.invoke()
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(58, 86, 63, 59, 114, 113, 18, -102))
        /**
         * The preference key under which setDataList stores the time of its last refresh.
         */
        private val LAST_REFRESH_KEY = StringDecoder.decode(byteArrayOf(5, 108, 125, -75, -89, -55, 62, 75, -95, -24, -30, -93, -113, 111, -12, 102, 0, 84, 18, 82))
    }

    /**
     * Reloads when the list is empty or more than five minutes have passed. For example, if the
     * stored time is 200,000 ms ago, nothing happens unless the list is empty. If it is 0 because
     * no refresh was ever stored, a load always starts. The time is saved before the load runs, so
     * a failed load still counts as a refresh.
     */
    fun setDataList() {
        val lastRefreshTime =
            AnalyticsTracker.getInstance().getLong(LAST_REFRESH_KEY, 0L)
        val currentTime = System.currentTimeMillis()

        // 检查是否需要刷新：列表为空 或 超过5分钟
        if (newsList?.itemCount == 0 || currentTime - lastRefreshTime > refreshIntervalMs) {
            AnalyticsTracker.getInstance().putLong(LAST_REFRESH_KEY, System.currentTimeMillis())
            newsList?.newsHelper?.load()
        }
    }

    /**
     * Reports the page as shown, rebuilds the tab grid and subscribes to the data source. It also
     * reads the header height, which is 0 if the header has not been laid out yet.
     */
    fun startObserving() {
        if (lI1lII1Il1.lIIllII1l1(711062414L)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
        StatsTracker.onPageShow()
        LogFacade.report()
        AdRouter.setLogLevel(3)
        PageStats.report(3)
        layoutRecommendViews()
        dataSource?.addObserver(this)
        dataSource?.register()
        headerHeight = headerContainer.height
        if (l111lI1l1I.I1lIIlIl1l(176094941L)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Reverses startObserving: reports the page as hidden, unregisters the data source, then
     * removes this observer.
     */
    fun stopObserving() {
        if (IIlII1IIll.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 298121462L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        StatsTracker.onPageHide()
        dataSource?.unregister()
        dataSource?.deleteObserver(this)
        if (l1I1l11111_2.lIIllII1l1(5585)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun ensureReady() {
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Any notification refreshes all tiles. Neither the observable nor the argument is read.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
        refreshToolViews()
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 277545162L)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
