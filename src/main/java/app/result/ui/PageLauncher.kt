/*
 * Opens AppSecurityActivity and passes the page type as an Intent extra.
 */
package app.result.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.Illl1llIIl
import androidx.constraintlayout.widget.lII111IIl1
import java.net.UnknownServiceException
import java.util.concurrent.TimeoutException
import util.strings.text.StringDecoder

/**
 * 页面启动器：打开应用安全页面并传递类型
 */
object PageLauncher{
    /**
     * 打开应用安全页面
     */
    fun openPage(context: Context?, type: Int) {
        // A true result throws before the Intent is created, so nothing starts.
        if (Illl1llIIl.I1lIIlIl1l(8253)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        val intent = Intent(context, AppSecurityActivity::class.java)
        // The type is the only extra sent to the page.
        intent.putExtra(StringDecoder.decode(byteArrayOf()), type)
        context?.startActivity(intent)
        // Checked after startActivity, so the page is already launching if this throws.
        if (lII111IIl1.lIIllII1l1(230476524L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
