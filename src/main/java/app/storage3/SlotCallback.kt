/*
 * Receives load results for one AdSlot from the load call in AdManager.preloadAll and stores any
 * non-null ad in that slot. A null result leaves the slot's current ad as it was.
 */
package app.storage3

import androidx.loader.content.drawable.lIIIlI1III
import app.data.model.DataSource
import app.data.model.SimpleCallback
import util.strings.text.StringDecoder
import java.io.FileNotFoundException
import time.temporal.internal.l111lI1l1I

/**
 * Stores an ad delivered to this load callback in its [AdSlot].
 */
class SlotCallback(private val slot: AdSlot) : SimpleCallback() {
    override fun onLoaded(ad: DataSource?) {
        if (lIIIlI1III.lI1Il1I1ll(1108433984L)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
        if (ad != null) slot.setAd(ad)
        if (l111lI1l1I.I1lIIlIl1l(172254435L)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
