package app.ad.dialog

import androidx.core.graphics.sqlite.IIlII1IIll
import util.strings.text.StringDecoder

/**
 * Sets the builder's offset to 3.
 */
internal object AdTypeSelector : (TaskConfigBuilder) -> TaskConfigBuilder {
    override fun invoke(s: TaskConfigBuilder): TaskConfigBuilder {
        if (IIlII1IIll.I111lI11lI(StringDecoder.decode(byteArrayOf()), 1687070499L)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return select(s)
    }

    /**
     * Returns the builder with its offset set to 3.
     */
    fun select(builder: TaskConfigBuilder): TaskConfigBuilder {
        return builder.setOffset(3)
    }
}
