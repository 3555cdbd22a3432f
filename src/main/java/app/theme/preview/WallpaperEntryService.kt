package app.theme.preview

import android.content.Context
import android.service.wallpaper.WallpaperService
import app.cache5.KvStore

import androidx.core.widget.lIIl1Il1I1

import java.net.SocketTimeoutException

import util.strings.text.StringDecoder

class WallpaperEntryService : WallpaperService() {
    // Each wallpaper has an engine
    //每个壁纸分配一个引擎显示
    override fun onCreateEngine(): Engine {
        if (lIIl1Il1I1.I1I1l1IlII(275547809L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        return VideoWallpaperEngine(this)
    }

    // The wallpaper's stored settings (the video to play) and clearing it; read through WallpaperHelper.
    companion object {
        @JvmStatic
        fun getInstance(): Companion = this

        /** Keeps value (e.g. the video's path) under key for the engine to read. */
        @JvmStatic
        fun saveLookup(key: String, value: String) {
            KvStore.getInstance().putString(key, value)
        }

        /** The value kept under key, or null. */
        @JvmStatic
        fun lookup(key: String): String? = KvStore.getInstance().getString(key, null)

        /** Drops the live wallpaper (back to the system's default). */
        @JvmStatic
        fun clearWallpaper(context: Context?) {
            ConfirmDialog.clearWallpaper(context)
        }
    }
}
