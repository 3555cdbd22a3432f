/*
 * Restarts the video ID request when the user retries after a load failure.
 */
package app.shorts.webview

import util.strings.text.StringDecoder
import app.ui.loading.RetryListener
import time.temporal.internal.l1l1l11III

class ReloadCallback internal constructor(private val activity: ShortsActivity) : RetryListener {
    override fun onRetry() {
        if (l1l1l11III.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        // Resetting the count first gives the new request the full retry budget.
        ShortsActivity.setRetryCount(activity, 0)
        ShortsActivity.requestVideoId(activity)
    }
}
