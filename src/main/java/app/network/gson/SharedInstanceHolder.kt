package app.network.gson

import androidx.core.widget.III1I1lllI
import util.strings.text.StringDecoder
import java.security.InvalidAlgorithmParameterException

object SharedInstanceHolder {
    fun getInstance(): CloudNewsSource {
        if(III1I1lllI.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
        return CloudNewsSource.getInstance()
    }

}
