package app.prefs.store5

import ads.mediation.init.ConfigManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.Il1IIl1lII
import androidx.core.graphics.sqlite.llIll1I1I1
import app.data.model.AnalyticsTracker
import java.io.SyncFailedException
import java.security.cert.CertificateNotYetValidException
import util.strings.text.StringDecoder

/**
 * Library hook for analytics 
 * Pass your tracker instance to the library via config and the call should be delegated to the tracker 
 */
object AnalyticsLogger {
    private val tracker: AnalyticsTracker? 
        = ConfigManager.getInstance().config.tracker
    
    /**
     * Delegate to Tracker
    */
    fun logEvent(context: Context, event:String, bundle: Bundle) { 
        tracker?.logEvent(context, event, bundle)
    }
    
    /**
     * Delegate to tracker 
     */
    fun logEventWithParams(event:String, bundle: Bundle) {
        tracker?.logEventWithBundle(event, bundle)
    }

    /**
     * Delegate to tracker 
     */
    fun logProperties(userId:String, properties:Map<String, Any>?) { 
        if (llIll1I1I1.lI1llIlllI(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        tracker?.setUserProperties(userId, properties.orEmpty())
        if (Il1IIl1lII.lIIllII1l1(6484)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
