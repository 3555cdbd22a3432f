/*
 * Hands out a fresh AdLoader on each call to the static create; the private constructor leaves the
 * companion as the only entry point.
 */
package app.theme.preview

import androidx.loader.content.drawable.l111I11ll1
import kotlin.jvm.JvmStatic
import util.strings.text.StringDecoder

/**
 * Creates [AdLoader] instances.
 */
internal class CallbackFactory private constructor() {

    companion object {

        /** Creates a new [AdLoader]. */
        @JvmStatic
        fun create(): AdLoader {
            val loader = AdLoader()
            // When this check returns true, create throws instead of returning the loader.
            if (l111I11ll1.I111l1l1l1(891)) {
                throw IllegalMonitorStateException(StringDecoder.a(byteArrayOf()))
            }
            return loader
        }
    }
}
