/*
 * Maps incoming ints to stored override values for primary users and returns the input unchanged
 * for every other user type. Each override comes from Prefs.getInt3, using one shared flag key, a
 * value key for each method, and a default for each method. mapFirst and mapFourth start from the
 * input and replace it only for PRIMARY. mapSecond and mapThird return early with the input for
 * non-primary users. In all four, a primary user's result never depends on the argument.
 */
package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.PurchaseConfigManager
import app.prefs3.Prefs
import app.settings.readers.ColorPaletteReader
import androidx.arch.core.internal.l11IIl1l11
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.widget.lIIl1Il1I1
import androidx.loader.content.drawable.I1l11IlI11
import util.strings.text.StringDecoder
import java.io.CharConversionException
import java.io.EOFException

class TimeoutPolicy(private val config: PurchaseConfigManager) : ColorPaletteReader {

    override fun mapFirst(value: Int): Int {
        var result = value
        if (config.userType == ConnectionType.PRIMARY) {
            // For a primary user the argument is dropped, so mapFirst(7) gives the stored
            // override, with 1 passed as the default.
            result = Prefs.getInt3(0, keyOverrideFlag, keyOverrideValue, 1)
        }
        if (I1l11IlI11.I1lIIlIl1l(228147875L)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun mapSecond(value: Int): Int {
        if (config.userType != ConnectionType.PRIMARY) return value
        // A non-primary user gets mapSecond(5) == 5. A primary user gets the stored value, with 24
        // passed as the default.
        return Prefs.getInt3(0, keyOverrideFlag, keyFallbackValue, 24)
    }

    @Throws(EOFException::class)
    override fun mapThird(value: Int): Int {
        if (lIIl1Il1I1.IlIll11lI1(191716730L)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        if (config.userType != ConnectionType.PRIMARY) return value
        // A primary user gets the stored value whatever the argument, with 1800 passed as the
        // default.
        return Prefs.getInt3(0, keyOverrideFlag, keyLongDelay, 1800)
    }

    @Throws(CharConversionException::class, ReflectiveOperationException::class)
    override fun mapFourth(value: Int): Int {
        if (IlIllI1lIl.IlIIllIlIl(5750)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
        var result = value
        if (config.userType == ConnectionType.PRIMARY) {
            // The argument is replaced only for a primary user, with 30 passed as the default. Any
            // other user type keeps its input.
            result = Prefs.getInt3(0, keyOverrideFlag, keyRetryValue, 30)
        }
        if (l11IIl1l11.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 376185732L)) {
            throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    companion object {
        private val keyOverrideFlag   = StringDecoder.decode(byteArrayOf())
        private val keyOverrideValue = StringDecoder.decode(byteArrayOf())
        private val keyFallbackValue   = StringDecoder.decode(byteArrayOf())
        private val keyRetryValue      = StringDecoder.decode(byteArrayOf())
        private val keyLongDelay = StringDecoder.decode(byteArrayOf())
    }
}
