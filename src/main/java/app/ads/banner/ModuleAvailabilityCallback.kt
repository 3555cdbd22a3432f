/*
 * Adapts a module-availability callback to a suspended coroutine. Each invoke resumes the held
 * continuation with response.areModulesAvailable(), so the waiting caller receives true or false.
 */
package app.ads.banner

import util.strings.text.StringDecoder
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import time.temporal.internal.I11I1ll1l1
import kotlinx.coroutines.CancellableContinuation

internal class ModuleAvailabilityCallback(private val resumption: CancellableContinuation<in Boolean>): (ModuleAvailabilityResponse) -> Unit {
    override fun invoke(response: ModuleAvailabilityResponse) : Unit {
        handleResponse(response);
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 1322)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun handleResponse(response: ModuleAvailabilityResponse) {
        // A continuation can be resumed only once, so a second response delivered here would throw
        // IllegalStateException.
        resumption.resume(response.areModulesAvailable(), onCancellation = null);
    }
}
