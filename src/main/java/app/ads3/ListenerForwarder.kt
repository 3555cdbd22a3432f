/*
 * Bridges a SimpleCallback to an AdSlot. A loaded DataSource is passed to the slot's updateAd, and
 * a null source is dropped without notifying the slot.
 */
package app.ads3

import androidx.core.widget.l1I1l11111_2
import app.data.model.DataSource
import app.data.model.SimpleCallback
import util.strings.text.StringDecoder

internal class ListenerForwarder(
    private val listener: AdSlot
) : SimpleCallback() {

    public override fun onLoaded(source: DataSource?) {
        if (l1I1l11111_2.I1I1l1IlII(162048173L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        source?.let(listener::updateAd)
    }

}
