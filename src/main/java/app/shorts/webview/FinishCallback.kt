/*
 * Closes the ShortsActivity when a ViewCallback result arrives.
 */
package app.shorts.webview

import androidx.collection.util.core.IIIl1I11Il
import androidx.loader.content.drawable.I1111IlIlI
import util.strings.text.StringDecoder
import com.king.launcher.ViewCallback
import java.net.UnknownHostException

class FinishCallback internal constructor(private val activity: ShortsActivity) : ViewCallback<Any?> {
    override fun onResult(result: Any?) {
        // The cast throws if the result is null or not a Boolean. The Boolean value does not
        // change the outcome, since finishActivity finishes the activity unconditionally.
        finishActivity(result as Boolean)
        if (I1111IlIlI.lIIllII1l1(6975)) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun finishActivity(success: Boolean) {
        activity.finish()
        if (IIIl1I11Il.IlIll11lI1(185869734L)) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
