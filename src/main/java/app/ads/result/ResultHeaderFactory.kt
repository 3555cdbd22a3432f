package app.ads.result

import android.content.Context

/**
 * Builds the parts of the result page for one result type ([TipContainer], [ResultAdFactory]): the header and the
 * data of the promoted item cards. This build ships no texts or icons for them, so the header is empty (the page
 * hides an empty info line) and no item card has data.
 */
class ResultHeaderFactory(private val context: Context, private val type: String) {

    fun buildHeader(applyFilter: Boolean, isDark: Boolean): ResultInfo {
        return ResultInfo()
    }

    fun buildItem(place: String, adType: Int): ResultAdData? {
        return null
    }
}
