package app.network.gson

import androidx.core.widget.lIIIllIlll
import util.strings.text.StringDecoder

internal class InstanceSupplier internal constructor() : Function0<CloudNewsSource> {

    override fun invoke(): CloudNewsSource {
        val instance = CloudNewsSource();
        if (lIIIllIlll.lIIllII1l1(8045)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()));
        }
        return instance;
    }

}
