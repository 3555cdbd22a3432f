/*
 * Plays a video in a loop on the wallpaper surface through a single reusable MediaPlayer. Creating
 * the surface reads a stored video path and prepares the player, which starts playback once it is
 * ready. Visibility changes then resume or pause it, and destroying the surface stops, releases
 * and drops the player. A playback completion or error clears the wallpaper. The sound flag is
 * read at construction and can be changed through the companion helpers, but it reaches the player
 * only when applyVolume runs.
 */
package app.theme.preview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.service.wallpaper.WallpaperService
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder

import androidx.appcompat.app.Illl1llIIl
import androidx.arch.core.internal.IIllII1Il1
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.l1II111l1I
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lI1l1lIlIl
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.l111IlI11l

import app.cache5.KvStore
import util.strings.text.StringDecoder
import app.log2.DebugLog

import com.launcher.light.theme3d.R

import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.security.AccessControlException
import java.security.KeyException

/**
 * 视频壁纸引擎。
 * 在壁纸 Surface 上循环播放视频。
 */
class VideoWallpaperEngine(private val service: WallpaperEntryService) : WallpaperEngineBase(service),
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    /**
     * Set to false on each reset in prepareVideo and to true in onPrepared, so start and pause are
     * only attempted on a player that has finished preparing.
     */
    private var prepared = false

    /**
     * Null until the first prepareVideo call and set back to null when the surface is destroyed;
     * otherwise the same instance is reset and reused.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Read from KvStore once, with false (muted) as the default; later changes come only through
     * setSoundEnabled.
     */
    private var soundEnabled = KvStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf()), false)

    private val actionReceiver: BroadcastReceiver = ActionReceiver(this)

    /**
     * Registers the receiver for a single action. From Android 14 the platform requires an export
     * flag for runtime-registered receivers, and this one is marked exported.
     */
    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)

        val intentFilter = IntentFilter()

        intentFilter.addAction(StringDecoder.decode(byteArrayOf()))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            service.registerReceiver(actionReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            service.registerReceiver(actionReceiver, intentFilter)
        }
    }

    /**
     * Unregistering a receiver that is not registered throws, so the call is wrapped to keep
     * teardown from failing.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            service.unregisterReceiver(actionReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (lI1l1lIIIl.IlIIllIlIl(9509)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Before preparation completes, visibility changes are ignored. After the surface is destroyed
     * the player is null, so the safe calls skip even while prepared is still true.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        DebugLog.logDebug(
            StringDecoder.decode(byteArrayOf()),
            "onVisibilityChanged: isPapered = $prepared, visible = $isVisible"
        )

        if (prepared) {
            try {
                if (isVisible) {
                    mediaPlayer?.start()
                } else {
                    mediaPlayer?.pause()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 176819757L)) {
                throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    /**
     * The stored path may be null or empty, in which case prepareVideo falls back to the bundled
     * clip.
     */
    override fun onSurfaceCreated(holder: SurfaceHolder) {
        super.onSurfaceCreated(holder)

        DebugLog.logDebug(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )

        val videoPath = WallpaperHelper.readPreference(
            WallpaperEntryService.Companion,
            StringDecoder.decode(byteArrayOf())
        )
        prepareVideo(videoPath)
    }

    /**
     * Clearing the field makes the next prepareVideo create a fresh player and turns visibility
     * handling into a no-op until then.
     */
    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)

        DebugLog.logDebug(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )

        mediaPlayer?.let {
            try {
                it.stop()
                it.release()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        mediaPlayer = null
    }

    /**
     * Playback starts as soon as preparation finishes, whatever the current visibility.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        DebugLog.logDebug(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )
        prepared = true
        try {
            mediaPlayer.start()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        if (I1lllI1l1l.I1lIIlIl1l(227911697L)) {
            Log.d(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        }
    }

    /**
     * Looping is enabled in prepareVideo, so the player normally restarts at the end of the clip;
     * if completion is reported anyway, the wallpaper is cleared.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        DebugLog.logDebug(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )
        WallpaperEntryService.clearWallpaper(service.applicationContext)
        if (lI1l1lIlIl.l1IlII1Il1(344744881L)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Returning true marks the error as handled, which stops MediaPlayer from also calling
     * onCompletion.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        DebugLog.logErrorMessage(
            StringDecoder.decode(byteArrayOf()),
            "onError: what = $what, extra = $extra"
        )
        WallpaperEntryService.clearWallpaper(service.applicationContext)
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 667412505L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    /**
     * Creates the player if needed, then resets it to the idle state so a new data source can be
     * set, re-attaches the listeners and starts asynchronous preparation. The outcome arrives
     * later in onPrepared or onError. Any exception during setup is printed and leaves the player
     * unprepared.
     */
    private fun prepareVideo(videoPath: String?) {
        if (I1l11IlI11.I1lIIlIl1l(539449188L)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        DebugLog.logDebug(
            StringDecoder.decode(byteArrayOf()),
            "videoPath = $videoPath"
        )

        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        mediaPlayer?.let {
            try {
                it.reset()
                // Cleared right after reset so that a visibility change cannot call start on a
                // player that is still preparing.
                prepared = false
                it.setOnPreparedListener(this)
                it.setOnCompletionListener(this)
                it.setOnErrorListener(this)

                it.isLooping = true
                // Uses the engine's current surface, so this method depends on the surface already
                // existing, as it does when called from onSurfaceCreated.
                it.setSurface(surfaceHolder.surface)

                applyVolume()

                // A null or empty path selects the bundled raw resource; any other value is passed
                // to MediaPlayer unchanged.
                if (TextUtils.isEmpty(videoPath)) {
                    val uri = buildResourceUri(
                        service.applicationContext.packageName,
                        R.raw.flower
                    )
                    it.setDataSource(service.applicationContext, uri)
                } else {
                    it.setDataSource(videoPath)
                }

                it.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets both channels to full volume when sound is enabled and mutes them otherwise; does
     * nothing when there is no player.
     */
    private fun applyVolume() {
        if (Illl1llIIl.I1lIIlIl1l(8350)) {
            Log.i(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        } else {
            mediaPlayer?.let {
                try {
                    if (soundEnabled) {
                        it.setVolume(1.0f, 1.0f)
                    } else {
                        it.setVolume(0.0f, 0.0f)
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun buildResourceUri(packageName: String, resId: Int): Uri {
        val uri: Uri = Uri.parse("android.resource://$packageName/$resId")
        if (androidx.loader.content.drawable.lI1l1lIlIl.II11III1l1(1102)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        return uri
    }

    companion object {
        /**
         * Changes only the in-memory flag; the running player keeps its volume until refreshVolume
         * or the next prepareVideo runs.
         */
        fun setSoundEnabled(engine: VideoWallpaperEngine, enabled: Boolean) {
            engine.soundEnabled = enabled
            if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 258976856L)) {
                throw KeyException(StringDecoder.decode(byteArrayOf()))
            }
        }

        /**
         * Lets outside code switch the video through the same reset-and-prepare path used when the
         * surface is created.
         */
        fun prepareVideoFrom(engine: VideoWallpaperEngine, path: String?) {
            if (I1l11IlI11.I1lIIlIl1l(188253698L)) {
                throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
            }
            engine.prepareVideo(path)
        }

        /**
         * Applies the current sound flag to the existing player.
         */
        fun refreshVolume(engine: VideoWallpaperEngine) {
            engine.applyVolume()
            if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
                throw NoRouteToHostException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
