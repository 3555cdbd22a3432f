package ads.analytics.event

import app.analytics.events.Analytics
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Collects what the ad listeners report: impressions, clicks and paid revenue (in micros of the
 * currency). Each impression's revenue is sent as one event; revenue is also added up and the
 * sum sent once it reaches [THRESHOLD_MICROS], then counted again from zero.
 */
class AdAnalyticsHub private constructor() {

    companion object {
        private const val EVENT_REVENUE = "ad_revenue"
        private const val EVENT_REVENUE_TOTAL = "ad_revenue_total"
        private const val EVENT_PAID = "ad_paid"
        private const val EVENT_IMPRESSION = "ad_impression"
        private const val EVENT_CLICK = "ad_click"

        /** 0.01 of the currency. */
        private const val THRESHOLD_MICROS = 10_000L

        private val hub: AdAnalyticsHub by lazy { AdAnalyticsHub() }

        @JvmStatic
        fun getInstance(): AdAnalyticsHub = hub

        @JvmStatic
        fun current(): AdAnalyticsHub = hub
    }

    @Volatile
    var impressions: Int = 0
        private set

    @Volatile
    var clicks: Int = 0
        private set

    /** Revenue added up since the sum was last sent, in micros. */
    @Volatile
    var pendingMicros: Long = 0L
        private set

    private fun amount(micros: Long): String =
        BigDecimal(micros).divide(BigDecimal(1_000_000), 6, RoundingMode.HALF_UP).toPlainString()

    // One impression's revenue.

    fun reportRevenue(valueMicros: Long, currency: String?) = sendRevenue(valueMicros, currency)

    fun reportAdRevenue(valueMicros: Long, currency: String?) = sendRevenue(valueMicros, currency)

    fun trackRevenue(valueMicros: Long, currency: String?) = sendRevenue(valueMicros, currency)

    fun recordRevenue(valueMicros: Long, currency: String?) = sendRevenue(valueMicros, currency)

    private fun sendRevenue(valueMicros: Long, currency: String?) {
        Analytics.getInstance().logEvent(false, EVENT_REVENUE, "value", amount(valueMicros), "currency", currency)
    }

    // Revenue added to the running sum.

    fun accumulateAdRevenue(valueMicros: Long, currency: String?) = accumulate(valueMicros, currency)

    fun trackPaidValue(valueMicros: Long, currency: String?) = accumulate(valueMicros, currency)

    fun logRevenue(valueMicros: Long, currency: String?) = accumulate(valueMicros, currency)

    fun addRevenue(valueMicros: Long, currency: String?) = accumulate(valueMicros, currency)

    fun trackAdValue(valueMicros: Long, currency: String?) = accumulate(valueMicros, currency)

    private fun accumulate(valueMicros: Long, currency: String?) {
        val total: Long
        synchronized(this) {
            total = pendingMicros + valueMicros
            pendingMicros = if (total >= THRESHOLD_MICROS) 0L else total
        }
        if (total >= THRESHOLD_MICROS) {
            Analytics.getInstance().logEvent(false, EVENT_REVENUE_TOTAL, "value", amount(total), "currency", currency)
        }
    }

    // One paid impression with where it came from: the ad's name or unit, the currency or
    // format, its source and the kind of ad.

    fun track(valueMicros: Long, name: Any?, event: String?, currency: String?, source: Any?, kind: Int) =
        sendPaid(valueMicros, name, event, currency, source, kind)

    fun logPaidEvent(valueMicros: Long, name: Any?, event: String?, currency: String?, source: Any?, kind: Int) =
        sendPaid(valueMicros, name, event, currency, source, kind)

    fun trackAdRevenue(valueMicros: Long, name: Any?, event: String?, currency: String?, source: Any?, kind: Int) =
        sendPaid(valueMicros, name, event, currency, source, kind)

    fun reportRevenue(valueMicros: Long, name: Any?, event: String?, currency: String?, source: Any?, kind: Int) =
        sendPaid(valueMicros, name, event, currency, source, kind)

    fun trackEvent(valueMicros: Long, name: Any?, event: String?, currency: String?, source: Any?, kind: Int) =
        sendPaid(valueMicros, name, event, currency, source, kind)

    private fun sendPaid(valueMicros: Long, name: Any?, event: String?, currency: String?, source: Any?, kind: Int) {
        Analytics.getInstance().logEvent(
            false, EVENT_PAID,
            "value", amount(valueMicros), "name", name, "event", event,
            "currency", currency, "source", source, "kind", kind
        )
    }

    // Impressions and clicks.

    fun trackImpression() = impression()

    fun onAdShown() = impression()

    fun onImpression() = impression()

    private fun impression() {
        synchronized(this) { impressions++ }
        Analytics.getInstance().logEvent(false, EVENT_IMPRESSION, "count", impressions)
    }

    fun trackClick() = click()

    fun trackAdClick() = click()

    fun onAdClicked() = click()

    fun onClick() = click()

    private fun click() {
        synchronized(this) { clicks++ }
        Analytics.getInstance().logEvent(false, EVENT_CLICK, "count", clicks)
    }
}
