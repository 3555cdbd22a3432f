/*
 * A holder with a private constructor. loadConfig returns the shared
 * InterstitialAdManager.instance unless a static check first throws MalformedURLException.
 */
package app.dispatch

import androidx.appcompat.app.Il1IIl1lII
import util.strings.text.StringDecoder
import java.net.MalformedURLException

class ConfigHolder private constructor() {

    fun loadConfig(): InterstitialAdManager {
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 3908)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }

        return InterstitialAdManager.instance
    }

}
