package app.crash.report

import android.content.Context
import androidx.appcompat.app.l1lIl1IIII
import androidx.loader.content.drawable.lIIIlI1III
import util.strings.text.StringDecoder
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * CrashGuard reports throwables to Firebase Crashlytics.
 */
object CrashGuard {

    /**
     * Records a non-fatal throwable to Crashlytics.
     */
    @JvmStatic
    fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        if (lIIIlI1III.ll1lI1I1l1(179468270L)) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Takes a context and an optional configuration map; neither is used further.
     */
    @JvmStatic
    fun verifyConfig(context: Context, config: Map<String, Any>?) {
        if (l1lIl1IIII.I11IllI11l(1252)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
