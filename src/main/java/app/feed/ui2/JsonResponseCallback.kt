/*
 * Receives JSON request results and acts on only one case: a FallbackLoader response whose items
 * list is non-null. That list is posted to the main thread and dispatched to the owning
 * StateValue. A null response, a response of another type, or a null list produces no dispatch;
 * those branches only run a static check that may throw. onError forwards nothing to the owner.
 * The owner is fixed at construction, and the internal constructor keeps creation within the
 * module.
 */
package app.feed.ui2

import androidx.appcompat.app.lll11IllI1
import androidx.collection.util.core.lIlIllIllI
import androidx.loader.content.drawable.III111I111
import androidx.loader.content.drawable.lI1l1lIlIl
import app.ads.events.StateValue
import app.ads.loader2.FallbackLoader
import app.cache.loader2.CacheResult
import util.strings.text.StringDecoder
import com.sys.launcher.utils.MainHandler
import java.io.UnsupportedEncodingException
import java.net.UnknownServiceException
import java.security.InvalidAlgorithmParameterException
import java.security.cert.CertStoreException
import org.json.JSONObject

class JsonResponseCallback internal constructor(
    private val owner: StateValue
) : JsonCallback {

    /**
     * jsonData is ignored; only the type of response chooses the branch.
     */
    override fun onSuccess(jsonData: JSONObject?, response: CacheResult<*>?) {
        if (response == null) {
            if (lIlIllIllI.I111l1l1l1(2037)) {
                throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
            }
        } else if (response !is FallbackLoader) {
            if (lI1l1lIlIl.l1II1l1lll(7541)) {
                throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
            }
        } else {
            val list = response.items
            if (list != null) {
                // The dispatch goes through MainHandler.runOnUi, so the owner is updated on the UI
                // thread whatever thread delivered the response.
                MainHandler.runOnUi {
                    dispatchList(owner, list)
                }
                if (androidx.collection.util.core.lI1l1lIlIl.lI1llIlllI(974)) {
                    throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
                }
            }
        }
    }

    /**
     * The state is passed explicitly rather than read from owner; this forwards both arguments to
     * the static StateValue.dispatch.
     */
    private fun dispatchList(state: StateValue, list: MutableList<*>) {
        StateValue.dispatch(state, list)
        if (III111I111.IlIIllIlIl(164208614L)) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * The statusCode and both payload arguments are not used.
     */
    @Throws(CertStoreException::class)
    override fun onError(
        jsonData: JSONObject?,
        statusCode: Int,
        rawResponse: CacheResult<*>?
    ) {
        if (lll11IllI1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        if (lI1l1lIlIl.l1IllII11I(4769)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
