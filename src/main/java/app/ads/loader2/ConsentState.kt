/*
 * Lazily created singleton that holds a pending Boolean ViewCallback and a private enabled flag
 * that starts as false.
 */
package app.ads.loader2

import androidx.appcompat.app.lII1ll1lIl
import util.strings.text.StringDecoder
import com.king.launcher.ViewCallback

class ConsentState {

    private var pending: ViewCallback<Boolean>? = null
    private var enabled: Boolean = false
        get() {
            if (lII1ll1lIl.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 338061727L)) {
                throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }

    companion object {

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConsentState() }

        /**
         * Delegating with by lazyInstance means the first read, from any thread, creates the
         * single synchronized instance.
         */
        val instance : ConsentState by lazyInstance

    }
}
