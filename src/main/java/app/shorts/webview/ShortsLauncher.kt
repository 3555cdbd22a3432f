/*
 * Starts ShortsActivity from a supplied Context through an explicit Intent.
 */
package app.shorts.webview

import android.content.Context
import android.content.Intent
import androidx.loader.content.drawable.I1l1IIl111
import util.strings.text.StringDecoder
import java.security.cert.CertificateParsingException
import time.temporal.internal.lIIIlll1l1
import kotlin.jvm.JvmStatic

/**
 * 启动 ShortsActivity 的工具类。
 */
object ShortsLauncher {
    /**
     * Starts ShortsActivity.
     * @param context 上下文
     */
    @JvmStatic
    @Throws(NoSuchMethodException::class, CertificateParsingException::class)
    fun launchActivity(context: Context?) {
        if (lIIIlll1l1.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        // The Intent names the class directly, so it resolves without an intent filter. When
        // context is null, the safe call skips only startActivity, not the Intent construction.
        val intent = Intent(context, ShortsActivity::class.java)
        context?.startActivity(intent)
        if (I1l1IIl111.IlIll11lI1(316382540L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
