/*
 * Reports a launcher folder being opened or closed as an event sent through EventSender. report
 * first turns the folder into a package count and a joined list of package names. It then sends
 * either a plain event or one tagged with a vendor index, depending on which of three names the
 * folder has. The vendor flags are read once from Build.MANUFACTURER when the object is first
 * used, and the bundle keys are decoded once and shared by both send paths.
 */
package app.http.request

import android.os.Build
import android.os.Bundle

import androidx.constraintlayout.widget.III111llIl_2
import androidx.loader.content.drawable.lIll11Illl

import com.king.launcher.FolderItem

import java.io.UnsupportedEncodingException
import java.util.Locale

import app.util6.EventSender

import util.strings.text.StringDecoder

object DeviceEventReporter {
    /**
     * Locale.ROOT keeps the lowercasing independent of the device language, so the substring match
     * gives the same answer on every locale.
     */
    @JvmField
    val isVendorA: Boolean = Build.MANUFACTURER.lowercase(Locale.ROOT).contains(StringDecoder.decode(byteArrayOf()))
    /**
     * True when the manufacturer contains either of two substrings.
     */
    @JvmField
    val isVendorB: Boolean = Build.MANUFACTURER.lowercase(Locale.ROOT).let {
        it.contains(StringDecoder.decode(byteArrayOf())) || it.contains(StringDecoder.decode(byteArrayOf()))
    }

    private val eventNameOn = StringDecoder.decode(byteArrayOf())
    private val eventNameOff = StringDecoder.decode(byteArrayOf())
    private val keyName = StringDecoder.decode(byteArrayOf())
    private val keyValue = StringDecoder.decode(byteArrayOf())
    private val keyExtra = StringDecoder.decode(byteArrayOf())

    /**
     * Null arguments are stored as null string entries rather than being left out of the bundle.
     */
    private fun logEvent(type: String?, code: String?, content: String?) {
        EventSender.getInstance().send(
            StringDecoder.decode(byteArrayOf()),
            Bundle().apply {
                putString(keyName, type)
                putString(keyValue, code)
                putString(keyExtra, content)
            }
        )
    }

    private fun logEventWithType(type: String?, code: String?, content: String?) {
        // Vendor A takes precedence: a manufacturer matching both flags gets 1, only B gets 2, and
        // neither gets 0.
        val idx = if (isVendorA) 1 else if (isVendorB) 2 else 0
        EventSender.getInstance().send(
            StringDecoder.decode(byteArrayOf()),
            Bundle().apply {
                putInt(StringDecoder.decode(byteArrayOf()), idx)
                putString(keyName, type)
                putString(keyValue, code)
                putString(keyExtra, content)
            }
        )
    }

    /**
     * A null folder yields (null, null); otherwise the count is the number of shortcuts and the
     * list holds each shortcut's package text.
     */
    private fun summarize(folderItem: FolderItem?): Pair<Int?, String?> {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        val share = folderItem ?: return null to null
        val packages = share.getContents()
        val count = packages.size
        val list = packages.joinToString(StringDecoder.decode(byteArrayOf())) { it.toText() }
        return count to list
    }

    @Throws(UnsupportedEncodingException::class)
    fun report(folderItem: FolderItem, isOpen: Boolean) {
        if (lIll11Illl.III11I1II1(7637)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        // folderItem is non-null here, so count is always a real number and count.toString() never
        // yields "null".
        val (count, packages) = summarize(folderItem)
        // A folder whose name matches none of the branches sends nothing.
        when (folderItem.name) {
            StringDecoder.decode(byteArrayOf()) -> logEvent(
                if (isOpen) eventNameOn else eventNameOff,
                count.toString(),
                packages
            )
            // Both of these names share the vendor-tagged event.
            StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()) -> logEventWithType(
                if (isOpen) eventNameOn else eventNameOff,
                count.toString(),
                packages
            )
        }
    }
}
