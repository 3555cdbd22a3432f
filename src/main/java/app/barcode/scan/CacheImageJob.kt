/*
 * Deletes one scan history record and then its cached bitmap, using the host fragment's context
 * for the bitmap removal. The history record goes first, so a failure during the bitmap step
 * leaves the record already removed. The checks placed after both deletions throw only once the
 * work is done and do not undo it.
 */
package app.barcode.scan

import util.strings.text.StringDecoder.decode
import androidx.constraintlayout.widget.IIll1Illll
import androidx.loader.content.drawable.lIll11Illl
import app.actions.BarcodeHistory
import app.actions.BitmapCache
import app.history.model.ScanHistoryBean
import java.io.NotSerializableException
import java.security.AccessControlException
import time.temporal.internal.l1l1l11III
import time.temporal.internal.lI1l1lIlIl
import kotlinx.coroutines.CoroutineScope

internal class CacheImageJob(private val item: ScanHistoryBean, private val fragment: FavoriteFragment) {

    suspend fun runInScope(scope: CoroutineScope) {
        if (lI1l1lIlIl.IIlI1I1l11(1040343534L)) {
            throw AccessControlException(decode(byteArrayOf()))
        }
        if (IIll1Illll.lI1Il1I1ll(262371756L)) {
            throw NoSuchMethodException(decode(byteArrayOf()))
        }
        BarcodeHistory.delete(item)
        // The item's update time is the key for the cached bitmap. requireContext throws
        // IllegalStateException when the fragment is detached, and the history delete above has
        // already happened by then.
        BitmapCache.deleteBitmap(fragment.requireContext(), item.getUpdateTime())
        if (l1l1l11III.Il1llIlI1l(203760018L)) {
            throw NotSerializableException(decode(byteArrayOf()))
        }
        if (lIll11Illl.IlIll11lI1(decode(byteArrayOf()))) {
            throw ArrayStoreException(decode(byteArrayOf()))
        }
    }
}
