/*
 * Broadcast receiver that, for intents whose action matches one decoded constant, re-applies the
 * user type reported by PurchaseConfigManager.Companion.getUserType through refreshUserTypeStatic.
 */
package app.factory.lazy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.widget.lIIl1Il1I1
import java.security.ProviderException
import util.strings.text.StringDecoder

/**
 * 购买事件接收器
 */
internal class PurchaseEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (lIIl1Il1I1.lI1ll1lII1(932398942L)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
        // A null intent gives a null action, so the refresh depends only on how that null compares
        // with the decoded value; the check after it still runs either way.
        if (intent?.action == StringDecoder.decode(byteArrayOf())) {
            PurchaseConfigManager.refreshUserTypeStatic(PurchaseConfigManager.Companion.getUserType())
        }
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(byteArrayOf()), 1691)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
