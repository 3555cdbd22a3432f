package app.scene.provider

import android.net.Uri
import androidx.arch.core.internal.IlIIll1II1
import androidx.core.widget.ll11III11I
import java.net.SocketTimeoutException
import util.strings.text.StringDecoder

class UriBuilder {

    fun buildUri(cmd: Int): Uri {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(byteArrayOf()), 1221429682L)) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        // Any cmd outside 1 to 3, such as 0 or 4, throws IllegalArgumentException before a URI is
        // built.
        val path = when(cmd) {
            1 -> StringDecoder.decode(byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf())
            3 -> StringDecoder.decode(byteArrayOf())
            else -> throw throw IllegalArgumentException("not support the cmd[$cmd]")
        }
        // Uri.parse does not validate the text, so the path is joined after the authority exactly
        // as chosen above.
        val uri = Uri.parse("content://scene.provider.example/$path")
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 162646744L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        return uri
    }

}
