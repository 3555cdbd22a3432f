/*
 * Runs the base cleanup and then releases the banner that NewsActivity.getBanner returns for the
 * given activity, doing nothing more when there is none.
 */
package app.news.ui

import androidx.appcompat.app.lll11IllI1
import java.security.UnrecoverableKeyException
import util.strings.text.StringDecoder

class WebCleanupTask internal constructor(private val activity: NewsActivity) : CleanupBase() {

    override fun cleanup() {
        if (lll11IllI1.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 5154)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
        super.cleanup()

        val banner = NewsActivity.getBanner(activity)
        banner?.release()
    }
}
