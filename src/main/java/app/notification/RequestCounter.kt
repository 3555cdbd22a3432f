/*
 * Hands out increasing Ints persisted in MmkvStore, reading with a default of 100.
 */
package app.notification

import app.mmkv.MmkvStore
import util.strings.text.StringDecoder

object RequestCounter {
    fun nextValue(): Int {
        var counter = MmkvStore.getInt(StringDecoder.decode(byteArrayOf()), 100)
        // A stored 2147483646 resets to 100, so the next value is 101 and counter + 1 cannot
        // overflow.
        if (counter >= 2147483646) {
            counter = 100
        }

        counter = counter + 1
        MmkvStore.storeInt(StringDecoder.decode(byteArrayOf()), counter)
        return counter
    }
}
