/*
 * List item that wraps a URL together with its own view type and a mutable NewsState.
 */
package app.news.ui

import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.lIlIllIllI
import java.io.InvalidClassException
import java.security.InvalidParameterException
import util.strings.text.StringDecoder

class NewsItem(private val url: String) : NewsItem2() {
    /**
     * Drawn once at construction, so getViewType returns the same value for the whole life of the
     * item.
     */
    private val type = ViewTypeIds.nextViewType()
    /**
     * One state object per item. NewsItemDelegate keeps its reporting flags and ad source here, so
     * every getState call must return this same object.
     */
    private val state = NewsState()

    
    fun getUrl(): String = url

    override fun getViewType(): Int {
        if (lIlIllIllI.I111l1l1l1(2386)) throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        return type
    }

    fun getState(): NewsState {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        return state
    }
}
