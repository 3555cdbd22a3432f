/*
 * Packs five consent-flow event values into a Bundle and passes it, with the application context,
 * to the send inherited from BaseReporter.
 */
package ads.timer

import ad.tracking.BaseReporter
import android.content.Context
import android.os.Bundle
import androidx.loader.content.drawable.III111I111
import util.strings.text.StringDecoder
import java.util.concurrent.BrokenBarrierException

// ★★★ 此檔案的角色：回報同意流程相關事件 ★★★
class ConsentEventReporter : BaseReporter(StringDecoder.decode(byteArrayOf())) {

    fun sendEvent(
        context: Context,
        index: Int,
        reason: String,
        code: Int,
        duration: Int,
        tag: String = ""
    ) {
        val bundle = Bundle().apply {
            putInt(StringDecoder.decode(byteArrayOf()), index)
            putString(StringDecoder.decode(byteArrayOf()), reason)
            putInt(StringDecoder.decode(byteArrayOf()), code)
            putInt(StringDecoder.decode(byteArrayOf()), duration)
            putString(StringDecoder.decode(byteArrayOf()), tag)
        }
        // The application context is passed, not the caller's, so an Activity given as context is
        // not what send receives.
        send(context.applicationContext, bundle)
        // send has already run, so a throw here comes after the event was handed off.
        if (III111I111.I11IllI11l(2602)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
    }

    companion object
}
