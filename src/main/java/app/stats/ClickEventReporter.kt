/*
 * Sends a click report whose bundle always holds the action and holds sourceId only when it is
 * non-null, so a null sourceId leaves that key absent rather than storing zero.
 */
package app.stats

import android.os.Bundle

import androidx.loader.content.drawable.I1111IlIlI

import app.util6.EventSender

import util.strings.text.StringDecoder

object ClickEventReporter {

    fun reportEvent(action: Int, sourceId: Int?) {
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), action)
        if (sourceId != null) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), sourceId)
        }
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
        if (I1111IlIlI.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
