/*
 * A shared cancel action used as ConfirmDialog's default. Invoking it only runs a check, which may
 * throw.
 */
package app.dialog2

import androidx.loader.content.drawable.LoaderDrawableCheckB
import util.strings.text.StringDecoder

internal object EmptyCancelAction : () -> Unit {
    override fun invoke() {
        if (LoaderDrawableCheckB.checkKey(StringDecoder.decode(byteArrayOf()))) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
