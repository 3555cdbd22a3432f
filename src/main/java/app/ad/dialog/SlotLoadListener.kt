package app.ad.dialog

import app.data.model.DataSource
import app.data.model.SimpleCallback

/** Puts the ad that finished loading into its slot (InterstitialManager.preloadAds). */
internal class SlotLoadListener(private val slot: AdSlot) : SimpleCallback() {
    override fun onLoaded(source: DataSource?) {
        source?.let(slot::setAd)
    }
}
