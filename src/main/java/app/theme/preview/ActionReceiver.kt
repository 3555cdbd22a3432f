/*
 * Receives broadcasts for a video wallpaper engine and turns an integer extra into engine
 * commands: mute, unmute, or reload the video from a stored preference. The receiver keeps the
 * engine it was built with and passes it to static VideoWallpaperEngine helpers, so the engine
 * holds the actual state.
 */
package app.theme.preview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.l1IIlII11I
import androidx.constraintlayout.widget.IIll1Illll
import app.log2.DebugLog
import java.io.UTFDataFormatException
import util.strings.text.StringDecoder

internal class ActionReceiver(private val owner: VideoWallpaperEngine?) : BroadcastReceiver() {
    public override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action returns early, after a check that may throw
        // UTFDataFormatException.
        if (intent == null || intent.getAction() != StringDecoder.decode(byteArrayOf())) {
            if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 212435363L)) {
                throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        // 4097 reloads the video, 4098/4099 switch the sound off/on
        when (intent.getIntExtra(StringDecoder.decode(byteArrayOf()), 0)) {
            // A missing extra reads as 0, which matches no branch, so nothing happens; owner!!
            // throws NullPointerException if the receiver was built with a null engine.
            4098 -> {
                // The flag is set before refreshVolume runs, in both sound branches.
                VideoWallpaperEngine.setSoundEnabled(owner!!, false)
                VideoWallpaperEngine.refreshVolume(owner)
            }

            4099 -> {
                VideoWallpaperEngine.setSoundEnabled(owner!!, true)
                VideoWallpaperEngine.refreshVolume(owner)
            }

            4097 -> {
                DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

                // The video source comes from a preference read through WallpaperEntryService's
                // instance.
                VideoWallpaperEngine.prepareVideoFrom(owner!!, 
                    WallpaperHelper.readPreference(
                        WallpaperEntryService.Companion.getInstance(),
                        StringDecoder.decode(byteArrayOf())
                    )
                )
            }
        }

        if (l1IIlII11I.Il1llIlI1l(171867837L)) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
