/*
 * Shows a consent dialog that the user cannot cancel and stores whether they agree or decline.
 * setupContent wires both buttons to onClick and sets the text built by buildMessage, which ends
 * in a styled link backed by ClickableLinkSpan that opens WebPageActivity. onClick saves 1 for
 * agree or 2 for decline under prefKey, dismisses the dialog, clears the desktop receiver and
 * connects the session. Agree additionally schedules Bootstrap loading and may open the permission
 * gate.
 */
package ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.IIIl1I11Il
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.widget.lI1l1lIIIl
import androidx.loader.content.drawable.l111I11ll1
import app.analytics.events.Analytics
import app.cache5.KvStore
import app.http.request.Bootstrap
import app.log2.AppLog
import app.permission.gate.AppUsageTracker
import app.permission.gate.PermissionGateActivity
import app.session.SessionManager
import app.stats.StatsTracker
import app.system.packages.Logger
import app.ui.WebPageActivity
import app.ui.window.FullWidthDialog
import com.king.launcher.DesktopManager
import com.launcher.light.theme3d.R
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.cert.CertificateException
import time.temporal.internal.l111lI1l1I
import util.strings.text.StringDecoder

class PolicyDialog(context: Context) : FullWidthDialog(context), View.OnClickListener {

    companion object {

        @JvmField
        val prefKey = StringDecoder.decode(byteArrayOf())
    }

    @Throws(CertificateException::class)
    override fun provideLayoutId(): Int {
        if (l111lI1l1I.I1lIIlIl1l(849638977L)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        val layoutId = R.layout.e1
        if (l111I11ll1.III11I1II1(182935355L)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
        return layoutId
    }

    @Throws(InvalidAlgorithmParameterException::class)
    override fun setupContent() {
        // With both flags off, the back key and outside taps cannot close the dialog, so the only
        // ways out are the two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val agreeBtn = findViewById<View>(R.id.kq)
        val declineBtn = findViewById<View>(R.id.kp)
        agreeBtn?.setOnClickListener(this)
        declineBtn?.setOnClickListener(this)

        // StatsTracker codes used here: 3 when the dialog is shown, 4 on agree, 5 on decline.
        StatsTracker.track(3)
        val tvPolicy = findViewById<View>(R.id.y6) as? TextView
        // Without LinkMovementMethod, the ClickableSpan would draw but taps would never reach its
        // onClick.
        tvPolicy?.movementMethod = LinkMovementMethod.getInstance()
        tvPolicy?.text = buildMessage {
            WebPageActivity.start(context, context.getString(R.string.aq_), StringDecoder.decode(byteArrayOf()))
            if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(byteArrayOf()), 391226477L)) {
                throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    private fun buildMessage(onClick: (View) -> Unit): CharSequence {
        val message = context.getString(R.string.bz)
        val clickableText = context.getString(R.string.c0)

        // The clickable text follows the message after a single space.
        val spannable = SpannableStringBuilder(message)
        spannable.append(" ")
        // Example: a 10-character message gives startIdx 11, and a 4-character clickableText gives
        // endIdx 15. All spans therefore cover exactly the appended link text and not the
        // separating space.
        val startIdx = message.length + " ".length
        spannable.append(clickableText)
        val endIdx = startIdx + clickableText.length
        spannable.setSpan(UnderlineSpan(), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf()))), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(android.graphics.Typeface.BOLD), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The span carries the lambda from setupContent, so tapping this range opens the web page.
        spannable.setSpan(ClickableLinkSpan(onClick), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (IIIl1I11Il.lIIllII1l1(539779834L)) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
        return spannable
    }

    override fun onClick(v: View?) {
        // Taps on null views are ignored, and any id other than the two buttons matches no branch
        // and does nothing.
        val id = v?.id ?: return
        when (id) {
            R.id.kq -> {
                saveValue(1)
                dismiss()
                StatsTracker.track(4)
                Logger.logEvent(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

                DesktopManager.getInstance().receiver.clear()
                Bootstrap().scheduleLoad()

                connectSession()

                // If Analytics.isEnabled() is true, only an event is logged. Otherwise, when usage
                // access is missing, PermissionGateActivity starts from the desktop activity with
                // request code 0x09C. When access is already granted, nothing further happens.
                if (Analytics.isEnabled()) {
                    Logger.logEvent(StringDecoder.decode(byteArrayOf()))
                } else if (!AppUsageTracker.hasUsageAccess(context)) {
                    Logger.logEvent(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    PermissionGateActivity.start(
                        DesktopManager.getInstance().activity as Activity, 0x09C
                    )
                }
            }
            R.id.kp -> {
                // Unlike agree, decline clears the receiver before saving, and it skips Bootstrap
                // loading and the permission check.
                DesktopManager.getInstance().receiver.clear()
                saveValue(2)
                dismiss()
                StatsTracker.track(5)

                connectSession()
            }
        }
    }

    /**
     * Overwrites any earlier choice stored under prefKey.
     */
    private fun saveValue(value: Int) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 4605)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        AppLog.debug(StringDecoder.decode(byteArrayOf()), "value = $value")
        KvStore.getInstance().putInt(PolicyDialog.prefKey, value)
    }

    /**
     * Both buttons reach this method, so a session connect is attempted whichever choice the user
     * makes.
     */
    private fun connectSession() {
        SessionManager.getInstance().connect()
        if (lI1l1lIlII.lI1Il1I1ll(175866360L)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
