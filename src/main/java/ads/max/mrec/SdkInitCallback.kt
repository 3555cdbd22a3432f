/*
 * Resumes a rewarded load once AppLovin SDK initialization succeeds. initSuccess posts runLoad to
 * the UI thread through AppLovinSdkUtils.runOnUiThread, and runLoad calls the owner's loadRewardAd
 * with the stored context and listener.
 */
package ads.max.mrec

import android.content.Context
import androidx.collection.util.core.IIIl1I11Il
import androidx.core.widget.ll11III11I
import com.applovin.sdk.AppLovinSdkUtils
import util.strings.text.StringDecoder
import app.data.model.AdLoadListener
import app.data.model.UiAction

class SdkInitCallback(
    val owner: RewardedAdLoader,
    val context: Context,
    val cb: AdLoadListener?
) : UiAction {

    companion object {
        private fun runLoad(owner: RewardedAdLoader, context: Context, cb: AdLoadListener?) {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 229276438L)) throw InstantiationError(StringDecoder.decode(byteArrayOf()))
            owner.loadRewardAd(context, cb)
        }
    }

    override fun initSuccess() {
        if (IIIl1I11Il.I1lIIlIl1l(525291262L)) throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        // Posting to the UI thread places loadRewardAd, and the MaxRewardedAd calls inside it, on
        // the main thread.
        AppLovinSdkUtils.runOnUiThread { runLoad(owner, context, cb) }
    }
}
