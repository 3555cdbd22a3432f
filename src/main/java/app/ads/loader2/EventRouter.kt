package app.ads.loader2

import app.ads.format.AdFormat2

/** Where an ad's events go ([EventCallback]): the interstitial logs of [AdLogger]. */
object EventRouter {
    /** The ad was shown. */
    fun queueEvent(firstRun: Boolean, name: String, flags: Byte, cache: AdFormat2?) =
        AdLogger.logEvent(firstRun, name, flags, cache)

    /** The ad was clicked. */
    fun sendEvent(firstRun: Boolean, name: String, flags: Byte, cache: AdFormat2?) =
        AdLogger.logDetail(firstRun, name, flags, cache)

    /** The ad failed: the primary log takes the code. */
    fun flushPrimary(code: Int) = AdLogger.logCode(true, code)
}
