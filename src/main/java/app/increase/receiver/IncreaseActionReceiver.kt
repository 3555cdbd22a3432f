/*
 * Handles a broadcast and, when its action and one string extra match decoded constants, logs a
 * channel code through ChannelRouter. The code is 16 if this app is the default launcher and 14
 * otherwise. The increase type given at construction picks which of two logging calls is made, and
 * any other type logs nothing.
 */
package app.increase.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.lII1ll1lIl

import com.sys.launcher.utils.AppPackageUtils

import java.security.NoSuchProviderException
import time.temporal.internal.l111lI1l1I

import util.strings.text.StringDecoder

import ads.tracking.ChannelRouter

class IncreaseActionReceiver(
    private val mIncreaseType: String,
    private val mSource: Int,
    private val mClickCleanIconAndTagShow: Boolean,
    private val mIsFromThemeGuide: Boolean
) : BroadcastReceiver() {
    companion object {
        private val EXTRA_KEY = StringDecoder.decode(byteArrayOf())
        private val EXTRA_VALUE = StringDecoder.decode(byteArrayOf())
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (l111lI1l1I.I1lIIlIl1l(162977848L)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
        if (intent.action == StringDecoder.decode(byteArrayOf())) {
            val ext = intent.getStringExtra(EXTRA_KEY)
            if (EXTRA_VALUE == ext) {
                // For example, being set as the default launcher gives 16; otherwise 14.
                val channelType = if (AppPackageUtils.isDefaultLauncher(context)) 16 else 14
                if(mIncreaseType == StringDecoder.decode(byteArrayOf()) ) {
                    // This branch passes true together with the theme-guide flag taken at
                    // construction.
                    ChannelRouter.logChannelCode(true, mIsFromThemeGuide, channelType)
                } else if(mIncreaseType == StringDecoder.decode(byteArrayOf())) {
                    // the second flag is left at its default value
                    ChannelRouter.logChannelCode(false, code = channelType)
                }
            }
        }
        if (lII1ll1lIl.IlIIllIlIl(4295)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
