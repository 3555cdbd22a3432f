/*
 * Keeps one Tracker per TrackerKey in a shared map, created on the first getInstance, with all
 * instances reporting through one AdEventReporter and tagging events with the key's unit and
 * placement ids. logEvent and sendEvent report at once and re-arm sendOnce, which reports with
 * code 3 and then stays silent until one of them is called again.
 */
package ads.analytics.events

class Tracker(private val key: TrackerKey) {

    /**
     * Starts false, so the first sendOnce on a new instance reports.
     */
    private var sent = false

    fun logEvent(name: String, viewport: Long, height: Int, format: String, zone: String?, impressions: Byte) {
        sent = false
        sender.reportPriceEvent(key.unitId(), key.placementId(), name, viewport, height, format, zone, impressions)
    }

    fun sendEvent(type: String, placement: String?, count: Byte, trackingId: String?, network: String?, sdk: String?,
                  name: String?, value: String?) {
        sent = false
        sender.reportContentEvent(2, key.unitId(), key.placementId(), type, placement, count, trackingId, network, sdk,
                                  name, value)
    }

    // Reports only the first call after the last logEvent/sendEvent.
    fun sendOnce(type: String, placement: String?, count: Byte, trackingId: String?, network: String?, sdk: String?,
                 name: String?, value: String?) {
        if (!sent) {
            sender.reportContentEvent(3, key.unitId(), key.placementId(), type, placement, count, trackingId, network, sdk,
                                      name, value)
            sent = true
        }
    }

    companion object {

        private val sessions = mutableMapOf<TrackerKey, Tracker>()
        private val sender   = AdEventReporter()

        @JvmStatic
        fun instances(): MutableMap<TrackerKey, Tracker> = sessions

        @JvmStatic
        fun getInstance(key: TrackerKey): Tracker = sessions.getOrPut(key) { Tracker(key) }
    }
}
