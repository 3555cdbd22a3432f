package app.stats

import android.os.Bundle
import app.util6.Router
import util.strings.text.StringDecoder

object ActionEventSender {
    fun send(action: Int, position: Int? = null, value: Int? = null) {
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), action)
        if (position != null) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), position)
        }
        if (value != null) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), value)
        }
        Router.getInstance().navigate(StringDecoder.decode(byteArrayOf()), bundle)
    }
}
