/*
 * Returns one shared Tracker per TrackerKey, and on the first request for a key creates it and
 * registers it in Tracker.instances().
 */
package ads.analytics.events

import androidx.loader.content.drawable.I1111IlIlI
import java.net.SocketTimeoutException
import util.strings.text.StringDecoder

class ProviderCache private constructor() {

    companion object {

        @JvmStatic
        fun obtain(key: TrackerKey): Tracker {
            // When this check returns true, obtain throws before the map is read.
            if (I1111IlIlI.IlIll11lI1(186066089L)) {
                throw SocketTimeoutException(StringDecoder.ToDo(""))
            }
            var best = Tracker.instances()[key]
            // A new Tracker is stored before it is returned, so later calls with an equal key get
            // this same instance.
            if (best == null) {
                best = Tracker(key)
                Tracker.instances()[key] = best
            }
            return best
        }
    }
}
