package app.stats

import com.king.business.sdk.search.model.ViewCaptureSource
import com.king.launcher.ShortcutInfo

/** The text an event reports for an item: its label, or "" when it has none. */
object FieldTextMapper {

    /** The label of a shortcut in a folder. */
    @JvmStatic
    fun extractText(item: ShortcutInfo): CharSequence = item.label ?: ""
}

/** The label of a search result. */
fun ViewCaptureSource.mapToText(): CharSequence = label ?: ""
