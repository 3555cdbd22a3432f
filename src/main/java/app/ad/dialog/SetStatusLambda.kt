/*
 * Configurator that sets a builder's offset to 11 and its priority to EventTracker's current
 * status. When its first check holds, it instead writes a verbose log and yields null.
 */
package app.ad.dialog

import android.util.Log
import androidx.appcompat.app.Illl1llIIl
import androidx.collection.util.core.I11I1I1lI1
import androidx.core.widget.l11I11I11l
import util.strings.text.StringDecoder
import java.io.UnsupportedEncodingException

internal val SetStatusLambda: TaskConfigurator = { builder ->
    val result = if (I11I1I1lI1.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 5042)) {
        Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        // On this path the builder is left untouched and the configurator's result is null.
        null
    } else {
        builder.setOffset(11)
        val updated = builder.setPriority(EventTracker.currentStatus)
        if (Illl1llIIl.I1lIIlIl1l(4859)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        updated
    }
    if (l11I11I11l.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
        // Runs on both paths, so it can throw even after the builder has been updated.
        throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
    }
    result
}
