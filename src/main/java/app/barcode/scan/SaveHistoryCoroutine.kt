/*
 * Inserts a scan record into the history store. When the insert returns an id, it passes that id
 * to the record's setUpdateTime, caches the optional bitmap under the same id, and logs the id.
 */
package app.barcode.scan

import android.graphics.Bitmap
import androidx.collection.util.core.I11I1I1lI1
import app.actions.BarcodeHistory
import app.actions.BitmapCache
import app.history.model.ScanHistoryBean
import app.log2.DebugLog
import java.io.SyncFailedException
import time.temporal.internal.l1l1l11III
import kotlinx.coroutines.CoroutineScope

internal class SaveHistoryCoroutine(
    private val model: ScanHistoryBean,
    private val bitmap: Bitmap?,
    private val fragment: BarcodeScannerFragment
) {

    /**
     * There is no dispatcher switch here, so the insert and the bitmap write run on whatever
     * dispatcher the caller uses.
     */
    suspend fun execute(scope: CoroutineScope) {
        // 执行数据库操作
        val id = BarcodeHistory.insert(model)

        // A null id means nothing is stamped, cached or logged, but the trailing checks still run.
        // With an id and a bitmap, requireContext throws IllegalStateException if the fragment is
        // detached, which stops the write before the bitmap is cached.
        if (id != null) {
            // 更新 ScanHistoryBean 的更新时间
            model.setUpdateTime(id)

            // 保存位图到缓存（如果有）
            bitmap?.let { bmp ->
                val ctx = fragment.requireContext()
                BitmapCache.saveBitmap(ctx, bmp, id)
            }

            // 日志记录
            DebugLog.logDebug(util.strings.text.StringDecoder.a(byteArrayOf()),
                "saveHistory id = " + id)
        }
        // These checks throw only when they report true, and by then the record has already been
        // inserted.
        if (l1l1l11III.IlIIllIlIl(696717406L)) {
            throw NumberFormatException(util.strings.text.StringDecoder.a(byteArrayOf()))
        }
        if (I11I1I1lI1.l1l11Il1I1(util.strings.text.StringDecoder.a(byteArrayOf()), 190678965L)) {
            throw SyncFailedException(util.strings.text.StringDecoder.a(byteArrayOf()))
        }
    }
}
