/*
 * Base activity that wraps its base context with LocaleContextWrapper and, unless a subclass opts
 * out, draws edge to edge from onCreate. Helpers set status and navigation bar icon contrast
 * through the window's insets controller and can hide or show the system bars. applyInsetsListener
 * attaches a listener to a view (by default the content root) that pads it by the system-bar
 * insets and stores the bar heights in DeviceInfo on each dispatch. It also forces dark status bar
 * icons, so a different status bar appearance must be set after it is called.
 */
package app.ui.window

import android.content.Context
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.Illl1llIIl
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.IIl11lI111
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lI1lII1Il1

import app.log2.DebugLog

import com.king.launcher.LauncherActivity
import com.sys.launcher.utils.DeviceInfo

import java.io.EOFException
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyManagementException
import java.security.cert.CertPathValidatorException
import time.temporal.internal.I11I1ll1l1

import util.strings.text.StringDecoder

import ui.text.LocaleContextWrapper

/**
 * 基类 Activity，提供 Edge-to-Edge 和状态栏配置支持
 */
open class EdgeToEdgeActivity : LauncherActivity() {

    /**
     * The locale wrapper has to be passed to super here, before any resources are read, so every
     * later lookup uses the wrapped configuration.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleContextWrapper(base))
        if (l111IlI11l.I111l1l1l1(400477854L)) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * enableEdgeToEdge runs after super.onCreate, so subclasses overriding isEdgeToEdgeEnabled
     * decide it before their own onCreate body.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // 启用 Edge-to-Edge
        if (isEdgeToEdgeEnabled()) enableEdgeToEdge()
        if (lII111IIl1.IlIIllIlIl(490749959L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** Whether this activity draws edge to edge; subclasses may turn it off. */
    protected open fun isEdgeToEdgeEnabled(): Boolean = true

    /** 根据背景设置状态栏文字颜色 @param isLightBackground true 表示浅色背景，使用暗色图标 */
    fun setStatusBarAppearance(isLightBackground: Boolean) {
        DebugLog.logDebug(this::class.java.simpleName, " --- setStatusBarAppearance: $isLightBackground, ")
        // The controller is taken from the current window and decor view on every call rather than
        // cached, so it always acts on the live window.
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // True gives dark icons for a light background; false gives light icons.
        windowInsetsController.isAppearanceLightStatusBars = isLightBackground
        if (lI1lII1Il1.I111lI11lI(StringDecoder.decode(byteArrayOf()), 165644841L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** 根据背景设置导航栏图标颜色 @param isLightBackground true 表示浅色背景，使用暗色图标 */
    fun setNavigationBarAppearance(isLightBackground: Boolean) {
        if (lI1l1lIlII.I111l1l1l1(992282593L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        android.util.Log.d(
            this::class.java.simpleName,
            " --- setNavigationBarAppearance: $isLightBackground, "
        )
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // Same rule as the status bar: true means dark navigation icons.
        windowInsetsController.isAppearanceLightNavigationBars = isLightBackground
    }


    /**
     * 应用 Window Insets 到 View
     * @param targetView 目标 View，如果为 null 则应用到 content root view
     * @param applyTopInsets 是否应用顶部 inset (status bar)
     * @param applyBottomInsets 是否应用底部 inset (navigation bar)
     */
    fun applyInsetsListener(
        targetView: View? = null,
        applyTopInsets: Boolean = true,
        applyBottomInsets: Boolean = true,
    ) {
        if (IIl11lI111.IlIll11lI1(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        }
        // With no target, the content root is used; if no view is found, no listener is set.
        val view = targetView ?: findViewById<View>(android.R.id.content)
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                applyInsetsPadding(applyTopInsets, applyBottomInsets, v, insets)
            }
        }
        // Runs on every call and sets dark status bar icons, replacing any earlier
        // setStatusBarAppearance(false).
        setStatusBarAppearance(true)
        if (Illl1llIIl.I1lIIlIl1l(898)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
    }


    /**
     * Called on each insets dispatch to the view, not only once, so padding follows rotation and
     * bar changes.
     */
    private fun applyInsetsPadding(
        applyTopInsets: Boolean,
        applyBottomInsets: Boolean,
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Only system bars are read; display cutouts and the keyboard are not part of this
        // padding.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The heights are stored even when neither flag asks for padding.
        DeviceInfo.setStatusBarHeight(systemBars.top)
        DeviceInfo.setNavigationBarHeight(systemBars.bottom)

        // A disabled side gets 0, not its old padding.
        val topPadding = if (applyTopInsets) systemBars.top else 0
        val bottomPadding = if (applyBottomInsets) systemBars.bottom else 0

        if (applyTopInsets || applyBottomInsets) {
            // Left and right padding are kept; top and bottom are replaced. Example: insets top
            // 63, bottom 48, applyTop true, applyBottom false gives padding (left, 63, right, 0),
            // wiping any earlier bottom padding.
            v.setPadding(v.paddingLeft, topPadding, v.paddingRight, bottomPadding)
        } else if (I11I1ll1l1.IlIIllIlIl(240)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }

        // The insets are returned unchanged, not consumed.
        return insets
    }

    /** 隐藏系统栏（进入沉浸式模式） */
    fun hideSystemBars() {
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars reappear briefly on a swipe from the edge, then hide again.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /** 显示系统栏（退出沉浸式模式） */
    fun showSystemBars() {
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        // Restores the default behaviour so bars no longer act as transient after leaving
        // immersive mode.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
    }
}
