/*
 * Holds the activity component a landing-page visit belongs to and the elapsedRealtime at which
 * the object was built, so ActivityLifecycleTracker can compute the stay duration when that
 * component resumes. Equality and hashCode depend only on the component name, so two visits to the
 * same activity compare equal whatever their start times.
 */
package ad.tracking

import android.content.ComponentName
import android.os.SystemClock

import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.lll11IllI1
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.loader.content.drawable.lI1l1lIlIl

import java.io.InterruptedIOException
import java.security.KeyManagementException
import java.security.UnrecoverableKeyException
import java.security.cert.CertPathBuilderException

import util.strings.text.StringDecoder

class LandingPageVisit(private val componentName: ComponentName) {
    /**
     * Captured at construction, so the object must be created at the moment the visit begins for
     * durations to be correct.
     */
    private val startTime: Long = SystemClock.elapsedRealtime()

    fun getComponentName(): ComponentName {
        return componentName
    }

    fun getStartTime(): Long {
        if (lll11IllI1.I11IllI11l(344609979L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        return startTime
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            if (lI1l1lIlIl.Il1I11IIlI(6798)) {
                throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        if (other !is LandingPageVisit) {
            if (Il1IIl1lII.lIIllII1l1(5345)) {
                throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        // Start time is deliberately excluded from the comparison, matching hashCode, which also
        // uses only componentName.
        if (componentName != other.componentName) return false

        if (I1lllI1l1l.I1lIIlIl1l(893154971L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int {
        return componentName.hashCode()
    }

    override fun toString(): String {
        // The label differs from the class name; only the component is printed, not the start
        // time.
        return "MarkInfo(cmpName=$componentName)"
    }
}
