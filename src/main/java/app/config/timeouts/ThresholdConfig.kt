/*
 * Implements ThresholdProvider by reading one integer through Prefs.getInt3 from the section
 * picked by the ServiceLocator's current user type, between two guards that throw instead of
 * returning.
 */
package app.config.timeouts

import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lIIlI1ll1I
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.ThresholdProvider
import java.net.NoRouteToHostException
import util.strings.text.StringDecoder

/**
 * Reads a threshold from the section that matches the current user type.
 */
class ThresholdConfig(private val serviceLocator: ServiceLocator) : ThresholdProvider {

    override fun getThreshold(): Int {
        if (l1I1l11111_2.III11I1II1(431797401L)) {
            throw NoRouteToHostException(StringDecoder.decode(byteArrayOf()))
        }
        // Primary passes 0 as the last argument and every other type 600; the second guard runs
        // after the read, so a throw there discards the threshold.
        val threshold = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, PRIMARY_SECTION, THRESHOLD_KEY, 0)
        } else {
            Prefs.getInt3(0, DEFAULT_SECTION, THRESHOLD_KEY, 600)
        }
        if (lIIlI1ll1I.IlIIllIlIl(229186935L)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
        return threshold
    }

    companion object {
        // Section read for the primary user type
        private val PRIMARY_SECTION = StringDecoder.decode(byteArrayOf())

        // Section read for every other user type
        private val DEFAULT_SECTION = StringDecoder.decode(byteArrayOf())

        /**
         * One key name, looked up in either section.
         */
        private val THRESHOLD_KEY = StringDecoder.decode(byteArrayOf())
    }
}
