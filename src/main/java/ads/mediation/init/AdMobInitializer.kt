/*
 * Starts the Google Mobile Ads SDK once per process and publishes when it finishes. initialize
 * begins the SDK start-up with a completion callback, sends InMobi a GDPR consent object, and then
 * marks initialization as started. When the SDK reports completion, onInitComplete reports the
 * elapsed time, logs each adapter's status, sets admobInitCompleted, and runs the work
 * TaskScheduler has queued.
 */
package ads.mediation.init

import ad.tracking.EventReporter
import ads.banner.listener.TaskScheduler
import android.content.Context
import android.os.SystemClock
import androidx.collection.util.core.IIIl1I11Il
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.loader.content.drawable.lIll11Illl
import app.ads.format.AdFormat
import app.prefs.store5.PreferenceStoreBuilder
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.gson.Gson
import com.mobile.business.utils.AppLogger
import util.strings.text.StringDecoder
import java.net.UnknownServiceException
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject
import user.demographics.ConsentKeys

object AdMobInitializer : MediationInitializer {

    private val TAG = "Illll1l1II"

    @JvmField
    var initStarted = AtomicBoolean(false)

    @Volatile
    var admobInitCompleted = false
        get() {
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 9181)) {
                throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }

    @Throws(UnknownServiceException::class)
    override fun initialize(context: Context, config: PreferenceStoreBuilder) {
        if (initStarted.get()) return

        // Uses elapsedRealtime so the reported start-up duration is unaffected by wall-clock
        // changes.
        val startTime = SystemClock.elapsedRealtime()
        MobileAds.initialize(context) { status: InitializationStatus ->
            onInitComplete(context, startTime, status)
        }

        updateGdprConsent()
        initStarted.set(true)
        if (IIIl1I11Il.I11IllI11l(9193)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun onInitComplete(context: Context, startTime: Long, status: InitializationStatus) {
        if (IIlII1IIll.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 477446897L)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        val elapsed = SystemClock.elapsedRealtime() - startTime

        EventReporter().reportEventWithValue(
            context,
            8.toByte(),
            "",
            "",
            "",
            elapsed,
            AdFormat.PRIMARY.code().toByte()
        )

        AppLogger.debug(TAG, "" + Gson().toJson(status.getAdapterStatusMap()))
        // Set before runAllPending so that queued tasks already see initialization as complete.
        admobInitCompleted = true
        TaskScheduler.runAllPending()
    }

    private fun updateGdprConsent() {
        val consent = JSONObject()
        // On a JSONException the stack trace is printed and the object is still sent with whatever
        // fields were added.
        try {
            consent.put(ConsentKeys.IM_GDPR_CONSENT_AVAILABLE, true)
            consent.put(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        InMobiConsent.updateGDPRConsent(consent)
    }
}
