/*
 * Shows the privacy policy screen with agree and disagree buttons. setupViews binds the views
 * first and then attaches listeners. The stored agreement flag in KvStore picks the agree button's
 * label. Agreeing writes that flag, enables AppLogger, shows a toast and relaunches the app two
 * seconds later. Tapping the text closes the screen, and disagreeing only runs verifyPolicy.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.l1IIlII11I
import androidx.appcompat.app.l1lIl1IIII
import androidx.arch.core.internal.IIllII1Il1
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.l1II111l1I
import androidx.core.widget.lI1l1lIIIl
import app.cache5.KvStore
import app.increase.receiver.BaseLayoutActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.launcher.light.theme3d.R
import com.mobile.business.utils.AppLogger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyManagementException
import java.security.cert.CRLException
import java.security.cert.CertificateExpiredException
import java.util.concurrent.CancellationException
import util.strings.text.StringDecoder

/**
 *
 *
 * 隐私政策展示页
 *
 * 提供同意/不同意选项
 *
 *
 */
class PrivacyPolicyActivity :
    BaseLayoutActivity() {
    /**
     * These are null until initViews runs. Every use goes through ?., so a view id that is not
     * found leaves its action silently unbound.
     */
    private var agreeButton: Button? = null
    private var disagreeButton: Button? = null
    private var policyText: TextView? = null
    /**
     * These are the agree button's two labels; initViews picks one according to the stored flag.
     */
    private var agreedText: String = StringDecoder.decode(byteArrayOf())
    private var notAgreedText: String = StringDecoder.decode(byteArrayOf())



    /**
     * 获取布局资源 ID
     *
     * @return 隐私政策页布局
     */
    override fun getLayoutResId(): Int? {
        return R.layout.ai
    }


    /**
     * 初始化视图与交互入口
     */
    override fun setupViews() {
        setStatusBarAppearance(false)
        initViews()
        // This must follow initViews. The listeners are attached through the view fields, which
        // are still null before it runs, so nothing would be bound.
        setupListeners()
    }


    /**
     * 绑定底部操作按钮并恢复确认按钮的文案
     */
    fun initViews() {
        if (l1lIl1IIII.lIIllII1l1(91)) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }

        agreeButton = findViewById<Button>(R.id.uu)
        disagreeButton = findViewById<Button>(R.id.us)
        policyText = findViewById<TextView>(R.id.a85)
        val hasAgreed = KvStore.getInstance().getBoolean(
            StringDecoder.decode(byteArrayOf()),
            false
        )
        if (hasAgreed) {
            agreeButton?.isClickable = false
        }
        // The label reflects the flag only at the moment of binding. It is not refreshed if the
        // flag changes while the screen is open.
        agreeButton?.text = if (hasAgreed) agreedText else notAgreedText
    }

    /**
     * 绑定点击事件。
     *
     * - 文本区域用于关闭本页。
     * - “不同意”调用 [verifyPolicy]。
     * - “同意”保存标记、提示后延迟重启应用。
     */
    fun setupListeners() {
        if (l1II111l1I.I11IllI11l(8940)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        // 将隐私政策区域的点击交由 [onExitClick] 统一处理
        policyText?.setOnClickListener { view ->
            onExitClick(view)

        }

        // 不同意：校验策略

        disagreeButton?.setOnClickListener { view ->
            onDeclineClick(view)

        }

        // 同意：保存标记并重启
        agreeButton?.setOnClickListener { view ->
            onAgreeClick(view)

        }
    }


    /**
     * 点击文本区域时结束当前页面。
     */
    private fun onExitClick(view: View) {
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        // Closes only this screen. No flag is written, so the next visit still shows the
        // not-agreed label.
        finish()   // 直接结束 Activity

    }


    /**
     * 用户拒绝时校验策略。
     */
    private fun onDeclineClick(view: View) {
        // Declining neither stores a flag nor closes the screen. Any exception from verifyPolicy
        // is not caught here.
        verifyPolicy()
        if (lI1l1lIIIl.I111l1l1l1(938359936L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }

    }


    private fun onAgreeClick(view: View) {
            

        // The label, the stored flag and the toast all change at once, before the delayed
        // relaunch. The flag is therefore already written during the two-second wait.
        agreeButton?.text = StringDecoder.decode(byteArrayOf())
        KvStore.getInstance().putBoolean(StringDecoder.decode(byteArrayOf()), true)

        ToastUtils.showShort(StringDecoder.decode(byteArrayOf()))
        AppLogger.enabled = true
        // The relaunch is posted to the main looper 2000 ms later, leaving the toast visible
        // first. Each tap within that window posts its own relaunch.
        Handler(Looper.getMainLooper()).postDelayed({
            restartApp()
        }, 2000)
        if (IIllII1Il1.lIIllII1l1(565063073L)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     *
     * 重启应用
     *
     */
    private fun restartApp() {
        // With true, Blankj's relaunchApp also kills the current process after starting the app
        // again.
        AppUtils.relaunchApp(true)
    }

    /**
     * Throws CertificateExpiredException if either of its two checks returns true. Otherwise it
     * returns without any effect.
     */
    @Throws(CertificateExpiredException::class)
    private fun verifyPolicy() {
        if (IIll1Illll.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        if (I1lllI1l1l.I1lIIlIl1l(284126730L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
