/*
 * Bridges a Play services task failure into a suspended coroutine: the waiting continuation
 * resumes with false instead of throwing.
 */
package app.ads.banner

import androidx.loader.content.drawable.I1l11IlI11
import util.strings.text.StringDecoder
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

internal class ContinuationFailureListener(
    private val continuation: CancellableContinuation<Boolean>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // The exception is dropped; null means no cancellation handler is attached.
        continuation.resume(false, null)
        if (I1l11IlI11.I1lIIlIl1l(236036130L)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
