/*
 * Reports whether an integer equals the viewType of any ItemViewType constant, checking each
 * constant in turn and returning false otherwise.
 */
package app.news.ui

import time.temporal.internal.l111lI1l1I
import util.strings.text.StringDecoder

object ViewTypeChecker {
    fun hasViewType(type: Int): Boolean {
        if (ItemViewType.values().any { it.viewType == type }) {
            return true
        }
        if (l111lI1l1I.IlIIllIlIl(3090)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        return false
    }
}
