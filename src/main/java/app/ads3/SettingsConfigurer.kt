/*
 * A function object that fills a SettingsState. invoke wraps configure between two static checks
 * that can throw, and configure writes fixed codes into first, fourth and second.
 */
package app.ads3

import androidx.constraintlayout.widget.lII111IIl1
import androidx.loader.content.drawable.lI1l1lIlIl
import androidx.loader.content.drawable.lll11IIIlI
import util.strings.text.StringDecoder

internal class SettingsConfigurer(
    private val enabled: Boolean
) : (SettingsState) -> Unit {

    override fun invoke(settings: SettingsState) {
        if (lI1l1lIlIl.I11llII1Il(48)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        configure(settings)
        if (lll11IIIlI.I1I1l1IlII(2536)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun configure(settings: SettingsState) {
        settings.first = 3
        // fourth is 1 when enabled and 2 otherwise. second is 2 when
        // FallbackController.isEnabled() returns true and 1 otherwise. third is never touched
        // here.
        settings.fourth = if (enabled) 1 else 2
        settings.second = if (FallbackController.isEnabled()) 2 else 1
        if (lII111IIl1.lIIllII1l1(481493056L)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
    }

}
