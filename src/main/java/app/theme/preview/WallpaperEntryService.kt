package app.theme.preview

import android.service.wallpaper.WallpaperService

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
}
