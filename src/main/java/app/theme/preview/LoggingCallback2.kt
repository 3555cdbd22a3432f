/*
 * Handles the two outcomes of an ad load. A failure is reduced to one logged string. A success is
 * logged at tag 3 with the ad's name, flags and cache, and then the host shows it in the given
 * container. Unlike BannerCallback, a failure does not start a new request.
 */
package app.theme.preview

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.core.widget.lI1l1lIIIl
import androidx.loader.content.drawable.III1l1Il11
import app.data.model.AdLoadListener
import app.data.model.DataSource
import util.strings.text.StringDecoder
import java.io.UTFDataFormatException

/**
 * Ad load callback: logs the result code, or logs and shows the loaded ad.
 */
internal class LoggingCallback2(
    private val host: AdLauncher,
    private val context: Context,
    private val container: ViewGroup?
) : AdLoadListener {

    override fun onLoadFailed(requestId: Int, errorCode: String) {
        // Joins a fixed 1 prefix, the Int and the String with underscores, so 7 and "timeout" give
        // "1_7_timeout".
        LogDispatcher.logMessage("1_${requestId}_${errorCode}")
    }

    override fun onLoaded(adData: DataSource) {
        // If this check is true, onLoaded throws before anything is logged or shown.
        if (III1l1Il11.IlI1lIllIl(StringDecoder.a(byteArrayOf()), 216828954L)) {
            throw UTFDataFormatException(StringDecoder.a(byteArrayOf()))
        }
        val name = adData.name
        // Logging comes first, so the record is written before displayAd runs, even if display
        // then fails.
        LogDispatcher.logTagged(3, name, adData.flags, adData.cache)
        host.displayAd(context, adData, container)
        // Runs only after the ad has been handed to the host, so this verbose log cannot change
        // what is shown.
        if (lI1l1lIIIl.Il1llIlI1l(3955)) {
            Log.v(StringDecoder.a(byteArrayOf()), StringDecoder.a(byteArrayOf()))
        }
    }
}
