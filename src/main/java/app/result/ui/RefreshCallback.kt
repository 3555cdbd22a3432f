/*
 * Lets ResultActivity finish and then schedules its dismissal when the callback fires.
 */
package app.result.ui

import androidx.arch.core.internal.ll1IllI1II
import app.common.callback.SimpleCallback
import util.strings.text.StringDecoder

/**
 * 回调：允许页面结束并调度关闭
 */
class RefreshCallback(private val owner: ResultActivity) : SimpleCallback {
    override fun onCallback() {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 10443)) {
            throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        }
        // The finish flag is set before the dismissal is scheduled, not after.
        ResultActivity.setCanFinish(owner, true)
        ResultActivity.callScheduleDismiss(owner)
    }
}
