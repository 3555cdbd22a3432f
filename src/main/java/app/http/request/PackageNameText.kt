/*
 * Yields the package name of the shortcut intent's component, or an empty string when the intent
 * or component is null.
 */
package app.http.request

import com.king.launcher.ShortcutInfo

import time.temporal.internal.lIIIlll1l1

import util.strings.text.StringDecoder

/**
 * Converts ShortcutInfo to text representation
 */
fun ShortcutInfo.toText(): CharSequence {
    val text: CharSequence = intent?.component?.packageName ?: ""
    if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 452776761L)) {
        throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
    }
    return text
}
