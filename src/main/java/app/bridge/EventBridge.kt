/*
 * Implements AnalyticsTracker by handing each call straight to the EventSender singleton or to
 * AnalyticsHelper, keeping no state of its own, so any instance behaves the same.
 */
package app.bridge

import android.content.Context
import android.os.Bundle
import androidx.arch.core.internal.IlIIll1II1
import app.data.model.AnalyticsTracker
import app.device.state.AnalyticsHelper
import app.util6.EventSender
import com.king.launcher.LauncherApp
import java.security.DigestException
import util.strings.text.StringDecoder

/**
 * Forwards tracking calls to [EventSender] and [AnalyticsHelper] unchanged.
 */
class EventBridge : AnalyticsTracker {
    /**
     * Passes the caller's context along with the name and bundle; a null bundle goes through as
     * null.
     */
    override fun logEvent(context: Context, name: String, bundle: Bundle?) {
        EventSender.getInstance().send(context, name, bundle)
    }
    /**
     * Uses the overload of send that takes no context.
     */
    override fun logEventWithBundle(name: String, bundle: Bundle?) {
        if (IlIIll1II1.I1I1l1IlII(170108325L)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        EventSender.getInstance().send(name, bundle)
    }
    /**
     * Sends the properties as the payload of logEvent2 under the given name, using
     * LauncherApp.getContext() in place of a caller-supplied context, so that app context must
     * already be available.
     */
    override fun setUserProperties(name: String, properties: Map<String, Any>) {
        AnalyticsHelper.logEvent2(LauncherApp.getContext(), name, properties)
    }
}
