/*
 * Receives theme-loading results and feeds them into ThemePopupManager's shared state. Both
 * results clear the requesting flag. A theme list is appended to the manager's themes and followed
 * by an asset preload and a show check, while an index result only reports event 1 and logs the
 * index.
 */
package app.theme.preview

import androidx.collection.util.core.I11I1I1lI1
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.IIl11lI111
import androidx.loader.content.drawable.lll11IIIlI
import app.ads.loader2.AlbumItem
import app.ads.loader2.ThemeLoadCallback2
import app.log2.AppLog
import java.security.cert.CertStoreException
import util.strings.text.StringDecoder

internal class StateUpdater internal constructor() : ThemeLoadCallback2 {
    public override fun onThemesLoaded(themes: List<AlbumItem?>?) {
        if (IIlII1IIll.IlIll11lI1(663890539L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        // A null list logs the text "null", because a null String plus "" gives "null"; otherwise
        // the count is logged, e.g. "3".
        AppLog.debug(StringDecoder.decode(byteArrayOf()), themes?.size?.toString() + "")

        ThemePopupManager.requesting = false

        // A null list or null entries are skipped, so only non-null themes are appended; nothing
        // filters out duplicates.
        if (themes != null) {
            for (theme in themes) {
                if (theme != null) ThemePopupManager.themes.add(theme)
            }
        }
        // The preload runs only after all themes are added, and the show check comes after it.
        ThemePopupManager.preloadThemeAssets()
        ThemePopupManager.checkAndShow()
        if (lll11IIIlI.lIIllII1l1(306526557L)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    public override fun onThemeIndex(themeIndex: Int) {
        val label = StringDecoder.decode(byteArrayOf())
        if (I11I1I1lI1.ll11Ill1Il(label, 477705885L)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        // This path adds no themes and triggers no preload or show check.
        ThemePopupManager.requesting = false
        ThemePopupManager.reportEvent(1)
        AppLog.verbose(StringDecoder.decode(byteArrayOf()), themeIndex.toString())

        val label2 = StringDecoder.decode(byteArrayOf())
        if (IIl11lI111.ll1lI1I1l1(label2)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
