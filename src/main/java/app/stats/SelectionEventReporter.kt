/*
 * Sends a selection report with the action, and adds the reason only when the action is 2 and a
 * reason is given; any other action drops the reason even if one is passed.
 */
package app.stats

import android.os.Bundle

import app.util6.EventSender

import util.strings.text.StringDecoder

/**
 * 选择事件统计上报器
 * 用于上报选择相关的统计信息
 */
object SelectionEventReporter {

    /**
     * 上报选择事件
     */
    fun reportSelection(action: Int, reason: Int? = null) {
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), action)
        if (action == 2 && reason != null) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), reason)
        }
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
    }
}
