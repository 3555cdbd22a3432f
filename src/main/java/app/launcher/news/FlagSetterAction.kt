/*
 * A callback that stores true under a fixed key in MmkvStore and then runs onDone, so the flag is
 * written before onDone is called.
 */
package app.launcher.news

import app.mmkv.MmkvStore
import util.strings.text.StringDecoder

internal class FlagSetterAction(
    private val onDone: () -> Unit
) :  () -> Unit {
    override fun invoke() {
        markDismissed()
    }

    internal  fun markDismissed() {
        MmkvStore.putBoolean(StringDecoder.decode(byteArrayOf()), true)

        onDone()
    }
}
