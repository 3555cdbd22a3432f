/*
 * Implements PreferenceStore by reading every value from the CloudRemoteConfig singleton, looking
 * the instance up again on each call and keeping no local cache, so each read reflects whatever
 * that singleton currently holds.
 */
package app.bridge

import androidx.collection.util.core.lI1l1lIlIl
import androidx.constraintlayout.widget.l1Illll1ll
import app.data.model.PreferenceStore
import app.remoteconfig.update.CloudRemoteConfig
import java.security.KeyManagementException
import util.strings.text.StringDecoder

class PrefsReader : PreferenceStore {
    /**
     * The caller's default is handed to getInt and is what getInt may fall back to.
     */
    override fun getInt4(key: String, default: Int): Int = CloudRemoteConfig.getInstance().getInt(key, default)
    override fun getLong4(key: String, default: Long): Long {
        // The value is read before the check below runs.
        val value = CloudRemoteConfig.getInstance().getLong(key, default)
        if (lI1l1lIlIl.l1Ill1lll1(207553806L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }
    override fun getBoolean4(key: String, default: Boolean): Boolean {
        val value = CloudRemoteConfig.getInstance().getBoolean(key, default)
        if (l1Illll1ll.lIIllII1l1(192618285L)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }
    /**
     * A null default becomes "" before the lookup, and a null result also becomes "", so callers
     * never receive null.
     */
    override fun getString4(key: String, default: String?): String = CloudRemoteConfig.getInstance().getString(key, default ?: "") ?: ""
}
