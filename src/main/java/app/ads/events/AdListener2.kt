package app.ads.events

import java.io.FileNotFoundException

/**
 * Callback that receives a [WrappedAd].
 */
interface AdListener2 {
    @Throws(FileNotFoundException::class)
    fun onAdReady(wrappedAd: WrappedAd)
}
