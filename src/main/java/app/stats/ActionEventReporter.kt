/*
 * Builds one Bundle per action report and hands it to EventSender, after a verbose log of all
 * three inputs.
 */
package app.stats

import android.os.Bundle
import android.text.TextUtils

import app.log2.AppLog

import androidx.appcompat.app.lI1l1lIlIl
import androidx.collection.util.core.lII11l1Il1

import app.util6.EventSender

import util.strings.text.StringDecoder

/**
 * 动作事件统计上报器
 * 用于上报动作相关的统计信息
 */
object ActionEventReporter {

    /**
     * 上报动作事件
     */
    fun reportAction(action: Int, source: String?, errorCode: Int = 0) {
        if (lII11l1Il1.IlIll11lI1(304828937L)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
        AppLog.verbose(StringDecoder.decode(byteArrayOf()), "action = $action, source = $source, errorCode = $errorCode")
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), action)
        // TextUtils.isEmpty is true for null and zero-length text, so either one leaves the source
        // out of the bundle.
        if (!TextUtils.isEmpty(source)) {
            bundle.putString(StringDecoder.decode(byteArrayOf()), source)
        }
        // Zero (the default) and negative codes are left out, so errorCode = -3 sends only the
        // action and any source.
        if (errorCode > 0) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), errorCode)
        }
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
        if (lI1l1lIlIl.l1lIlIIl1I(5140)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
