/*
 * Reports search events. sendSearch puts the action, optional size, keywords and value into a
 * bundle, adds a 0/1 flag read from Prefs, and sends it. summarize turns a result list into a Pair
 * whose parts match sendSearch's size and keywords parameters.
 */
package app.stats

import android.os.Bundle
import androidx.loader.content.drawable.I1l11IlI11
import app.prefs3.Prefs
import app.util6.EventSender
import com.king.business.sdk.search.model.ViewCaptureSource
import app.stats.mapToText
import util.strings.text.StringDecoder

object SearchEventSender {
    fun sendSearch(action: Int, size: Int?, keywords: String?, value: Int?) {
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), action)
        if (size != null) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), size)
        }
        if (keywords != null) {
            bundle.putString(StringDecoder.decode(byteArrayOf()), keywords)
        }
        if (value != null) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), value)
        }
        // The preference defaults to true, so a never-set flag is sent as 1.
        val newDesktopAppCount = if (Prefs.getBoolean2(StringDecoder.decode(byteArrayOf()), true)) 1 else 0
        bundle.putInt(StringDecoder.decode(byteArrayOf()), newDesktopAppCount)
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
    }

    fun summarize(results: List<ViewCaptureSource>?): Pair<Int?, String?> {
        // A null list gives two nulls, so sendSearch leaves out both keys; an empty list instead
        // gives 0 and an empty joined string.
        if (results == null) {
            val pair = Pair(null as Int?, null as String?)
            if (I1l11IlI11.I1lIIlIl1l(310635203L)) {
                throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
            }
            return pair
        }
        return Pair(
            results.size,
            results.joinToString(StringDecoder.decode(byteArrayOf())) { it.mapToText() }
        )
    }
}
