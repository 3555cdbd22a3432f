/*
 * Turns each settings action into a fresh SettingsState, stamps it with the current level, and
 * hands it to Router as a Bundle under a fixed tag. start sets the level and dispatches the
 * preload action. sendDefault, enable and sendFlag each dispatch one action, and handleUri chooses
 * among those three from a URI query parameter. level and enabled are shared singleton state.
 * level is read by every dispatch, so dispatches carry 0 until start has run.
 */
package app.ads3

import android.net.Uri
import androidx.collection.util.core.IIIl1I11Il
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.lI1l1lIIIl
import app.util6.Router
import util.strings.text.StringDecoder
import java.security.GeneralSecurityException
import java.security.KeyManagementException
import kotlin.jvm.JvmStatic

/**
 * 单例工具：根据动作构建 SettingsState，附加 level 后通过 Router 分发
 */
object FallbackController {

    @JvmField
    val tag = StringDecoder.decode(byteArrayOf())
    /**
     * Written only by start and copied into SettingsState.third on each dispatch.
     */
    private var level = 0
    /**
     * Cleared by start and set to true by any enable call, whatever value that call passes.
     */
    private var enabled = false

    @JvmStatic
    @Throws(ClassNotFoundException::class, KeyManagementException::class)
    fun isEnabled(): Boolean {
        if (llIll1I1I1.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 177891283L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        val current = enabled
        if (lI1l1lIlIl.Il1I11IIlI(8694)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        return current
    }

    /** 设置 level，重置启用状态并发送预加载动作 */
    @JvmStatic
    fun start(lvl: Int) {
        // The level is stored before dispatching so the preload state already carries it; for
        // example, start(2) sends a state with third = 2.
        level = lvl
        enabled = false
        dispatch(action = PreloadAction)
        if (androidx.collection.util.core.lI1l1lIlIl.IlI1lIllIl(4016)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** 默认动作 */
    @JvmStatic
    fun sendDefault() {
        dispatch(action = PageSizeAction)
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 8943)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
    }


    /** 仅开关动作，level 不变 */
    @JvmStatic
    fun enable(value: Boolean) {
        dispatch(action = SettingsConfigurer(enabled = value))
        enabled = true
        if (time.temporal.internal.lI1l1lIlIl.Il1I11IIlI(6771)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** 仅设置 flag，level 不变 */
    @JvmStatic
    @Throws(NoSuchFieldException::class)
    fun sendFlag(value: Boolean) {
        dispatch(action = PageConfigAction(flag = value))
        if (IIIl1I11Il.I1I1l1IlII(195961459L)) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** 解析 URI，按其中的参数分发对应动作 */
    @JvmStatic
    @Throws(NoSuchFieldException::class)
    fun handleUri(uri: String) {
        val parsedUri = Uri.parse(uri)

        // 读取动作类型参数
        val snParam = parsedUri.getQueryParameter(StringDecoder.decode(byteArrayOf()))

        // 根据参数值匹配对应的动作
        when (snParam) {
            StringDecoder.decode(byteArrayOf()) -> sendDefault()

            StringDecoder.decode(byteArrayOf()) -> {
                val f11Param = parsedUri.getQueryParameter(StringDecoder.decode(byteArrayOf()))
                f11Param?.let { paramStr ->
                    val value = try {
                        // toBoolean returns true only for "true" in any letter case, so a value
                        // like "1" or "yes" dispatches enable(false).
                        paramStr.toBoolean()
                    } catch (e: Exception) {
                        null
                    }
                    value?.let { enable(it) }
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                val f21Param = parsedUri.getQueryParameter(StringDecoder.decode(byteArrayOf()))
                f21Param?.let { paramStr ->
                    val value = try {
                        paramStr.toBoolean()
                    } catch (e: Exception) {
                        null
                    }
                    value?.let { sendFlag(it) }
                }
            }
        }
    }

    /* ================= 工具方法 ================= */
    private fun dispatch(action: Function1<SettingsState, Unit>) {
        if (IIll1Illll.I1IllIlII1(StringDecoder.decode(byteArrayOf()))) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        val tagStr = tag

        // 更新状态，并附加级别
        val state = SettingsState().apply {
            action(this)
            third = level
        }

        val bundle = state.toBundle()

        // 触发事件
        Router.getInstance().navigate(tagStr, bundle)
    }
}
