/*
 * A click starts removal of packageName, records the name in the owner's packageNames list without
 * duplicates, and hands the whole list to owner.receiver.
 */
package app.result.ui

import android.view.View

import androidx.loader.content.drawable.lll11IIIlI

import com.blankj.utilcode.util.AppUtils

import util.strings.text.StringDecoder

class PackageAddClickListener(private val owner: ThreatResultActivity, var packageName: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (lll11IIIlI.lIIllII1l1(219668446L)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
        // The list is updated right after this call, without waiting for any outcome of the
        // uninstall.
        AppUtils.uninstallApp(packageName)
        // The contains check keeps repeated clicks from adding the same name twice.
        if (!owner.packageNames.contains(packageName)) {
            owner.packageNames.add(packageName)
        }
        // When receiver is null the list still grows, but nothing is refreshed.
        owner.receiver?.setItems(owner.packageNames)
    }

}
