/*
 * Function object that builds a new three-entry map each time it is invoked. Fixed keys map to
 * string resources read through the owner's context, so the values follow that context's current
 * resources.
 */
package app.http.request

import androidx.appcompat.app.III1llI11I
import androidx.core.content.ContextCompat
import androidx.loader.content.drawable.l111I11ll1

import com.launcher.light.theme3d.R

import java.io.EOFException

import util.strings.text.StringDecoder

private class StringResourceMap(private val owner: RemoteConfig) : () -> Map<String, String> {

    override fun invoke(): Map<String, String> {
        if (III1llI11I.III11I1II1(728412572L)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        // If two keys were equal, mapOf would keep only the later entry.
        val map = mapOf(
            StringDecoder.decode(byteArrayOf()) to owner.getContext().getString(R.string.arz),
            StringDecoder.decode(byteArrayOf()) to owner.getContext().getString(R.string.as0),
            StringDecoder.decode(byteArrayOf()) to owner.getContext().getString(R.string.as1),
        )
        if (l111I11ll1.I1lIIlIl1l(2427)) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
        return map
    }
}
