/*
 * Returns AdController.instance; the check inside also runs after the instance is read, so it is
 * read even when get throws.
 */
package app.ads.loader2

import androidx.collection.util.core.I11I1I1lI1

import util.strings.text.StringDecoder

class SingletonProvider private constructor() {

    fun get(): AdController =
        AdController.instance.also {
            if (I11I1I1lI1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 551440701L)) {
                throw UnknownError(StringDecoder.decode(byteArrayOf()))
            }
        }
}
