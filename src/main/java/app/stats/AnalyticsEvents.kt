/*
 * Sends an analytics event through EventSender whose bundle always holds a position. For position
 * 2 it also holds a folder's item count and joined item names. getCountAndNames builds that count
 * and names pair from a FolderItem. matchesName checks a folder's title against
 * LauncherConstants.FOLDER_NAME.
 */
package app.stats

import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayoutGuard
import androidx.loader.content.drawable.LoaderDrawableCheckD
import app.launcher.constants.LauncherConstants
import com.king.launcher.FolderItem
import java.io.FileNotFoundException
import time.temporal.internal.TemporalFieldCheck
import java.util.concurrent.CancellationException
import kotlin.Pair
import app.util6.EventSender
import util.strings.text.StringDecoder
import app.stats.FieldTextMapper

object AnalyticsEvents {

    fun  logEvent(
        position: Int,
        count: Int?,
        itemsList: String?,
    ) {
        if (LoaderDrawableCheckD.isStale(326954074L)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        // Position is always put in the bundle; count and names are added only when position is 2
        // and each is non-null, so logEvent(1, 3, "a,b") sends just the position and logEvent(2,
        // null, "a") sends position and names.
        val bundle = Bundle().apply {
            putInt(StringDecoder.decode(byteArrayOf()), position)
            if (position == 2){
                count?.let {
                    putInt(StringDecoder.decode(byteArrayOf()),it)
                }
                itemsList?.let {
                    putString(StringDecoder.decode(byteArrayOf()), it)
                }
            }
        }
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
        if (LoaderDrawableCheckD.isMismatch(StringDecoder.decode(byteArrayOf()), 638615518L)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Returns (null, null) for a null folder; otherwise returns the size of contents and each
     * item's FieldTextMapper.extractText joined by the decoded separator, so an empty folder gives
     * (0, "").
     */
    fun  getCountAndNames(folderInfo: FolderItem?): kotlin.Pair<Int?, String?>{
        if (ConstraintLayoutGuard.isLayoutBroken(2521)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        if (folderInfo == null) return Pair(null, null)
        val size = folderInfo.contents.size
        val names = folderInfo.contents
            .joinToString(separator = StringDecoder.decode(byteArrayOf())) { FieldTextMapper.extractText(it) }
        return Pair(size, names)

    }

    @Throws(FileNotFoundException::class)
    fun  matchesName(folderInfo: FolderItem?): Boolean{
        // A null folder yields false, unless the TemporalFieldCheck call reports true, in which
        // case FileNotFoundException is thrown instead.
        if (folderInfo == null) {
            if (TemporalFieldCheck.isOutOfRange(5735)) {
                throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        return TextUtils.equals(folderInfo.title, LauncherConstants.FOLDER_NAME)
    }
}
