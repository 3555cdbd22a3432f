/*
 * Times one load and drives the onboarding activity's loading dialog through the RecommendCallback
 * steps. onStart stores the start time in the shared Ref.LongRef and shows the dialog. onSuccess,
 * onFinished and onError each report the elapsed milliseconds to Analytics, so onStart must run
 * first or the elapsed time is measured from whatever the ref already held. Dialog and preference
 * work is skipped once the activity is finishing or destroyed, and is launched in the activity's
 * lifecycleScope, so it is tied to that lifecycle.
 */
package app.lock

import androidx.arch.core.internal.IIllII1Il1
import androidx.arch.core.internal.IlIIll1II1
import androidx.arch.core.internal.l1I11lII11
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.content.edit
import androidx.core.widget.lIIlI1ll1I
import androidx.lifecycle.lifecycleScope
import util.strings.text.StringDecoder
import app.recommend.cache.RecommendCallback
import app.analytics.events.Analytics
import com.launcher.light.theme3d.R
import java.security.KeyStoreException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateNotYetValidException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The start time is held in a Ref.LongRef that is passed in rather than created here, so the value
 * written in onStart can be read by any other code holding the same ref.
 */
class AdLoadCallback internal constructor(
    private val startTime: Ref.LongRef,
    private val activity: OnboardingActivity
) : RecommendCallback {

    @Throws(CertificateEncodingException::class)
    override fun onStart() {
        if (IIllII1Il1.I1I1l1IlII(459)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        // The time is recorded before the dialog is shown, so dialog setup counts toward the
        // measured load time.
        startTime.element = System.currentTimeMillis()
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.loadingDialog.show()
        }
    }

    override fun onSuccess(url: String) {
        // Elapsed time is now minus start with a true flag, for example a start of 1000 and now of
        // 1450 reports 450 ms.
        Analytics.track(System.currentTimeMillis() - startTime.element, true)
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.lifecycleScope.launch {
                getPrefs(activity).edit { putBoolean("first_dialog", true) }
            }
        }
    }

    override fun onFinished() {
        // This path reports the elapsed time with a false flag, the same as onError.
        Analytics.track(System.currentTimeMillis() - startTime.element, false)
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.lifecycleScope.launch {
                if (IlIIll1II1.lIIllII1l1(676642950L)) {
                    throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
                }
                if (l1I11lII11.IlIll11lI1(StringDecoder.decode(byteArrayOf()), 274388783L)) {
                    throw LinkageError(StringDecoder.decode(byteArrayOf()))
                }
                // The message is swapped first and kept on screen for 500 ms, so the user sees it
                // before the dialog closes and the activity finishes.
                activity.loadingDialog.setMessage(activity.getString(R.string.a6t))
                if (lIIlI1ll1I.lIIllII1l1(1251)) {
                    throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
                }
                delay(500)
                if (l1I11lII11.IlIll11lI1(StringDecoder.decode(byteArrayOf()), 274388783L)) {
                    throw LinkageError(StringDecoder.decode(byteArrayOf()))
                }
                activity.loadingDialog.dismiss()
                activity.finish()
            }
        }
    }

    override fun onError(msg: String) {
        Analytics.track(System.currentTimeMillis() - startTime.element, false)
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.lifecycleScope.launch {
                // Unlike onFinished, this path only dismisses the dialog after one second and
                // leaves the activity open.
                delay(1000)
                activity.loadingDialog.dismiss()
            }
        }
        if (lI1l1lIlIl.IlIlllI1Il(4527)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
