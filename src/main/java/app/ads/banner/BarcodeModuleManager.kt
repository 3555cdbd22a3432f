/*
 * Wraps Google Play services module installation for the ML Kit barcode scanner. A lazily built
 * ModuleInstallClient and a lazily built BarcodeScanner are shared by both operations.
 * checkModulesAvailable suspends until the client reports whether the scanner's optional module is
 * present. installModules2 builds an install request for the same scanner API, reports progress
 * and completion through a listener, and passes the task result to ModuleInstallResultHandler.
 * Both operations cast the scanner to OptionalModuleApi, the type that the availability and
 * install APIs take.
 */
package app.ads.banner

import android.content.Context
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.widget.I1III1llll
import androidx.core.widget.lIIIllIlll
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.lll11IIIlI
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import java.security.cert.CRLException
import kotlinx.coroutines.suspendCancellableCoroutine
import util.strings.text.StringDecoder

class BarcodeModuleManager(
    context: Context
) {
    val context: Context = context
        get() {
            if (lI1l1lIlIl.l1IlII1Il1(804982451L)) {
                throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }

    /**
     * The provider receives this manager, and the client is built only on the first read of
     * moduleClient. Lazy's default synchronized mode then returns that same instance on every
     * later read.
     */
    private val moduleClientHolder = lazy(ModuleClientProvider(this))

    /**
     * BarcodeScannerProvider is itself a function that returns a scanner, so it serves directly as
     * the lazy initializer. One scanner is shared by availability checks and install requests.
     */
    private val scannerHolder = lazy(BarcodeScannerProvider)

    val moduleClient: ModuleInstallClient
        get() {
            if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(byteArrayOf()), 5046)) {
                throw ClassCastException(StringDecoder.decode(byteArrayOf()))
            }
            val value = moduleClientHolder.value
            if (lI1l1lIlII.lI1Il1I1ll(220659183L)) {
                throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    val scanner: BarcodeScanner
        get() {
            val value = scannerHolder.value
            if (I1III1llll.I1lIIlIl1l(8035)) {
                throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * Turns the callback-style Task into a suspending call. On success, ModuleAvailabilityCallback
     * hands the result to the continuation. On failure, ContinuationFailureListener resumes the
     * continuation instead.
     */
    suspend fun checkModulesAvailable(): Boolean =
        suspendCancellableCoroutine { cont ->
            moduleClient
                .areModulesAvailable(scanner as OptionalModuleApi)
                .addOnSuccessListener(
                    CallbackSuccessListener(
                        ModuleAvailabilityCallback(
                            cont
                        )
                    )
                )
                .addOnFailureListener(
                    ContinuationFailureListener(cont)
                )
        }

    /**
     * onProgress may be null. onCompleted is given to the install listener and to the result
     * handler, and it is called with false when the install task itself fails.
     */
    fun installModules2(
        onProgress: ((Int) -> Unit)?,
        onCompleted: (Boolean) -> Unit
    ) {
        val request = ModuleInstallRequest.newBuilder()
            .addApi(scanner as OptionalModuleApi)
            .setListener(
                ModuleInstallListener(
                    this,
                    onCompleted,
                    onProgress
                )
            )
            .build()

        // Built before the task starts, so the success listener only has to forward the response
        // to it.
        val resultHandler = ModuleInstallResultHandler(
            onCompleted
        )
        moduleClient.installModules(request)
            .addOnSuccessListener { response ->
                if (lll11IIIlI.lIIllII1l1(212102794L)) {
                    throw CRLException(StringDecoder.decode(byteArrayOf()))
                }
                resultHandler(response)
            }
            .addOnFailureListener {
                // A failed install call reports false before anything else in this listener runs.
                onCompleted(false)
                if (lIIIllIlll.lIIllII1l1(6866)) {
                    throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
                }
            }
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(byteArrayOf()), 185049548L)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
