/*
 * Forwards ad lifecycle callbacks for one DataSource session to the EDIT analytics tracker and to
 * EventRouter under ScanType.EDIT, reading the session's fields at each call. Shown and clicked
 * events go to both sinks. Errors go only to EventRouter as a single label, and raw ad events only
 * to the tracker; closing sends nothing.
 */
package app.ads.banner

import androidx.constraintlayout.widget.l1Illll1ll
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.IIl11lI111
import ads.analytics.events.TrackerKey
import ads.analytics.events.Tracker
import util.strings.text.StringDecoder
import app.data.model.DataSource
import app.data.model.EventListener
import app.history.model.ScanType
import java.io.InvalidClassException
import java.security.cert.CertPathValidatorException

class ReportCallback internal constructor(private val session: DataSource) : EventListener {
    override fun onAdEvent(
        timestamp: Long,
        code: Int,
        message: String
    ) {
        if (lII111IIl1.lIIllII1l1(272225904L)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        Tracker.getInstance(TrackerKey.EDIT).logEvent(
            session.cache.id,
            timestamp,
            code,
            message,
            session.name,
            session.flags
        );
    }

    override fun onAdShown() {
        Tracker.getInstance(TrackerKey.EDIT).sendEvent(
            session.cache.id,
            session.name,
            session.flags,
            session.url,
            session.method,
            session.contentType,
            session.charset,
            session.userAgent
        );

        // session.flags is the raw format byte that EventRouter maps to an AdFormat, falling back
        // to DEFAULT for unknown codes.
        EventRouter.submitEntry(ScanType.EDIT, session.name, session.flags, session.cache);
    }

    override fun onAdClicked() {
        Tracker.getInstance(TrackerKey.EDIT).sendOnce(
            session.cache.id,
            session.name,
            session.flags,
            session.url,
            session.method,
            session.contentType,
            session.charset,
            session.userAgent
        );

        // Clicks use sendOnce on the tracker and trackLater through EventRouter, unlike the view
        // path used by onAdShown.
        EventRouter.submitAsync(ScanType.EDIT, session.name, session.flags, session.cache);
    }

    override fun onAdClosed() {
        if (IIl11lI111.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 235436653L)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdError(
        code: Int,
        message: String
    ) {
        if (l1Illll1ll.IlIll11lI1(561281581L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        // The label joins a fixed 3, the error code and the message with underscores, so code 404
        // with message "timeout" gives "3_404_timeout".
        EventRouter.invalidate(ScanType.EDIT, 3.toString() + "_" + code + "_" + message);
    }
}
