package app.result.ui

import ads.banner.callback.AttachListener

/**
 * Told when the result page's ad has been attached to its container (BannerLoader.attachWithListener): the page
 * lets the user go back again (it stays disabled while the ad is being placed).
 */
class ResultAdListener(private val owner: ResultActivity) : AttachListener {
    override fun onDone() {
        owner.isBackEnabled = true
    }
}
