/*
 * Loads the enabled items on the IO dispatcher, then sets the fragment's visibility either to an
 * empty placeholder or to the title and list. After that it passes the same items to the view
 * model. When the opening check is true, only a log entry is written and nothing is loaded. The
 * final check runs in both branches.
 */
package app.barcode.scan

import util.strings.text.StringDecoder.decode
import android.util.Log
import androidx.appcompat.app.Illl1llIIl
import androidx.appcompat.app.lI1l1lIlIl
import androidx.arch.core.internal.ll1IllI1II
import androidx.core.view.isVisible
import androidx.core.widget.III1I1lllI
import java.security.cert.CertificateException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadListJob(private val fragment: FavoriteFragment) {

    suspend fun runInScope(scope: CoroutineScope) {
        if (lI1l1lIlIl.I11l1I1Il1(660901164L)) {
            Log.i(decode(byteArrayOf()), decode(byteArrayOf()))
        } else {
            if (III1I1lllI.I1IllIlII1(decode(byteArrayOf()), 277632661L)) {
                throw NoSuchFieldError(decode(byteArrayOf()))
            }
            // withContext suspends until collectEnabled finishes on an IO thread and then resumes
            // in the caller's context, so the view updates below run back on that dispatcher.
            val enabledItems = withContext(Dispatchers.IO) {
                EnabledItemsLoader.collectEnabled(this)
            }
            // The empty placeholder and the list are shown mutually exclusively
            fragment.binding.apply {
                // Example: zero items shows ivEmpty and hides the title and rvFavorite, while
                // three items do the reverse.
                ivEmpty.isVisible = enabledItems.isEmpty()
                titleBinding.ivTitle.isVisible = enabledItems.isNotEmpty()
                rvFavorite.isVisible = enabledItems.isNotEmpty()
            }

            // The view model receives the list only after visibility is set, and it gets the same
            // list that drove those flags.
            fragment.viewModel.replaceItems(enabledItems)
            if (ll1IllI1II.I1lIIlIl1l(decode(byteArrayOf()), 1917)) {
                throw CertificateException(decode(byteArrayOf()))
            }
            if (Illl1llIIl.I1lIIlIl1l(1112)) {
                throw IllegalArgumentException(decode(byteArrayOf()))
            }
        }
        if (Illl1llIIl.I1lIIlIl1l(7228)) {
            Log.e(decode(byteArrayOf()), decode(byteArrayOf()))
        }
    }
}
