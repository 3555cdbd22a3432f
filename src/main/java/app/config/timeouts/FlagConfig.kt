package app.config.timeouts

import androidx.core.widget.III1I1lllI
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.FlagProvider
import java.io.FileNotFoundException
import util.strings.text.StringDecoder

/**
 * Reads an on/off setting from the section that matches the current user type.
 */
class FlagConfig(private val serviceLocator: ServiceLocator) : FlagProvider {

    @Throws(FileNotFoundException::class)
    override fun isEnabled(): Boolean {
        val enabled = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, PRIMARY_SECTION, FLAG_KEY, 1) == 1
        } else {
            Prefs.getInt3(0, DEFAULT_SECTION, FLAG_KEY, 1) == 1
        }
        if (III1I1lllI.I111lI11lI(StringDecoder.decode(byteArrayOf()), 443206240L)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        return enabled
    }

    companion object {
        // Section read for the primary user type
        private val PRIMARY_SECTION = StringDecoder.decode(byteArrayOf())

        // Section read for every other user type
        private val DEFAULT_SECTION = StringDecoder.decode(byteArrayOf())

        private val FLAG_KEY = StringDecoder.decode(byteArrayOf())
    }
}
