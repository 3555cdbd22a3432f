/*
 * Handles a notification action broadcast in three steps in a fixed order: style update, cancel,
 * then report. A null intent still reaches the report, with an empty title and content.
 */
package app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import util.strings.text.StringDecoder
import app.analytics.AnalyticsReporter

/**
 * Passes the intent's style extra to [EventTracker], cancels the notification
 * whose id the intent carries and reports the event.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf()))?.let {
            // If applyStyle throws, the cancel and report below do not run for this broadcast.
            EventTracker.applyStyle(it)
        }

        val notificationId = intent?.getIntExtra(StringDecoder.decode(byteArrayOf()), 0) ?: 0
        // A missing id reads as 0, so only positive ids cancel anything; a null context also skips
        // the cancel.
        if (notificationId > 0) {
            context?.let { NotificationManagerCompat.from(it).cancel(notificationId) }
        }

        val title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf())).orEmpty()
        val content = intent?.getStringExtra(StringDecoder.decode(byteArrayOf())).orEmpty()

        AnalyticsReporter.reportFunc(3, title, content, null)
    }
}
