/*
 * A function object that, given a SettingsState, sets its first field to 1, usable wherever a
 * (SettingsState) -> Unit is expected.
 */
package app.ads3

import androidx.arch.core.internal.IIllII1Il1
import androidx.core.widget.I1III1llll
import java.security.KeyException
import util.strings.text.StringDecoder

/**
 * 以 1 更新传入状态的动作。
 */
internal object PreloadAction : (SettingsState) -> Unit {
    override fun invoke(state: SettingsState) {
        if (I1III1llll.lIIllII1l1(216695571L)) {
            throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        state.first = 1
        if (IIllII1Il1.Il1llIlI1l(162721877L)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
