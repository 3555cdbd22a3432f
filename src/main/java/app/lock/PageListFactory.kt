/*
 * Builds `PageListFragment` instances that carry their page index in an arguments bundle, so the
 * index survives fragment recreation and is read back in the fragment's `onCreateView`.
 */
package app.lock

import android.os.Bundle

import androidx.loader.content.drawable.lll11IIIlI

import util.strings.text.StringDecoder

object PageListFactory {
    @JvmStatic
    fun newInstance(pageIndex: Int): PageListFragment {
        val fragment = PageListFragment()
        val args = Bundle()
        args.putInt(StringDecoder.decode(byteArrayOf()), pageIndex)
        fragment.arguments = args
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return fragment
    }
}
