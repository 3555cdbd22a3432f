/*
 * Keeps process-wide foreground and visible counters that go up or down with each state code
 * AppStateBroadcaster broadcasts. The counters live in the companion object, so every receiver
 * instance and the sender's getters share the same values.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.system.packages.Logger

import util.strings.text.StringDecoder

/**Logic responsible for capturing APP status changes*/
class AppStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent makes the safe call yield null, which never equals ACTION, so the
        // broadcast is ignored.
        if (ACTION == intent?.action) {
            // A missing extra gives -1, which matches no status, so the counters stay as they are
            // and only the log records it.
            val state = intent.getIntExtra(EXTRA, -1)
            when (state) {
                // Counters are not clamped: a background code before any foreground code drives
                // foregroundCount to -1.
                STATUS_FOREGROUND -> foregroundCount++
                STATUS_BACKGROUND -> foregroundCount--
                STATUS_VISIBLE -> visibleCount++
                STATUS_UNVISIBLE -> visibleCount--
            }
            Logger.log(logTag, "onReceive:$state, Foreground = $foregroundCount, Visible = $visibleCount")
        }
    }

    companion object {

        private val ACTION: String = StringDecoder.decode(byteArrayOf())
        private val EXTRA: String = StringDecoder.decode(byteArrayOf())
        private const val STATUS_BACKGROUND: Int = 3
        private const val STATUS_FOREGROUND: Int = 2
        private const val STATUS_UNVISIBLE: Int = 4
        private const val STATUS_VISIBLE: Int = 1

        val sender = AppStateBroadcaster()

        private val logTag: String = StringDecoder.decode(byteArrayOf())

        /**
         * The private setter leaves onReceive as the only place these counts change.
         */
        var foregroundCount = 0
            private set
        var visibleCount = 0
            private set
    }
}
