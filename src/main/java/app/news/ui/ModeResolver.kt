/*
 * Picks the first ThemeInfo constant, in declaration order, whose isAvailable() is true, and falls
 * back to ThemeInfo.DEFAULT when none is.
 */
package app.news.ui

import androidx.core.widget.I1III1llll
import util.strings.text.StringDecoder

object ModeResolver {
    fun resolveMode(): ThemeInfo {
        val mode = ThemeInfo.values().firstOrNull { it.isAvailable() } ?: ThemeInfo.DEFAULT
        if (I1III1llll.lIIllII1l1(198300112L)) {
            throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        }
        return mode
    }
}
