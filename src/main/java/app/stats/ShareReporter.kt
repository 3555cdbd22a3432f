/*
 * Keeps a small per-instance state for share events. report() sends action 1 at most once per
 * calendar day unless forced, and rearms actionSent. The first send() after that emits action 2,
 * and later calls emit action 3. Separate ShareReporter objects keep separate dates and flags.
 * Every event goes through sendAction, which logs and sends one bundle.
 */
package app.stats

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import androidx.appcompat.app.Illl1llIIl
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.loader.content.drawable.lIll11Illl
import app.log2.AppLog
import app.util6.EventSender
import java.security.GeneralSecurityException
import java.security.cert.CertPathBuilderException
import time.temporal.internal.lI1l1lIlIl
import util.strings.text.StringDecoder

class ShareReporter {

    /**
     * Time of the last action-1 report; 0 means never, which isToday treats as not today.
     */
    private var lastReportMillis: Long = 0

    /**
     * Selects between action 2 and 3 in send(); cleared only when report() actually sends.
     */
    private var actionSent = false

    fun report(title: String, desktopWebUrl: String?, force: Boolean) {
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(byteArrayOf()), 2355)) {
            throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
        }
        // Reported at 10:00 and called again at 15:00 without force, nothing is sent; with force,
        // or on the next day, action 1 goes out and the next send() emits 2 again.
        if (!DateUtils.isToday(lastReportMillis) || force) {
            actionSent = false
            sendAction(1, title, desktopWebUrl ?: "")
            // Stamped after sending, so today's window is counted from this report.
            lastReportMillis = System.currentTimeMillis()
        }
        if (lI1l1lIlIl.IlI1ll1IIl(240779439L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmOverloads
    @Throws(InstantiationException::class)
    fun send(title: String, desktopWebUrl: String = "") {
        if (Illl1llIIl.I1lIIlIl1l(6354)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        // Before any report(), actionSent is false, so the first send() still emits 2.
        sendAction(
            if (actionSent) 3 else 2,
            title,
            desktopWebUrl
        )
        actionSent = true
        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 5632)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }

        if (IlIllI1lIl.I1lIIlIl1l(297819005L)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Logs title and URL verbosely before sending; report() has already replaced a null URL with
     * an empty string.
     */
    private fun sendAction(action: Int, title: String, desktopWebUrl: String) {
        AppLog.verbose(
            StringDecoder.decode(byteArrayOf()),
            "action = $action, title = $title, desktopWebUrl = $desktopWebUrl"
        )
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), action)
        bundle.putString(StringDecoder.decode(byteArrayOf()), title)
        bundle.putString(StringDecoder.decode(byteArrayOf()), desktopWebUrl)
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
    }
}
