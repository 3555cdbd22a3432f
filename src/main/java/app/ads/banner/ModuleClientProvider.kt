/*
 * Acts as a factory function for a Google Play services ModuleInstallClient, built from the
 * context of the owning BarcodeModuleManager.
 */
package app.ads.banner

import androidx.core.widget.I1III1llll
import util.strings.text.StringDecoder
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import java.security.KeyManagementException

internal class ModuleClientProvider(private val owner: BarcodeModuleManager) : () -> ModuleInstallClient {
        override fun invoke() : ModuleInstallClient {
            if (I1III1llll.I1lIIlIl1l(7414)) {
                throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
            }
            // A new client is requested on every call; nothing here caches it.
            return ModuleInstall.getClient(owner.context);
        }
}
