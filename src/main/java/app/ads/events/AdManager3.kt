/*
 * Picks the starting offset for a news fetch from state saved in MMKV, then hands it to
 * CloudNewsSource together with a NewsRequestCallback. The offset comes either from a change of
 * the hour of day since the last stored hour, which resets it to 1, or from the last saved record
 * index plus one. The saved index and the stored hour are written only through the companion's
 * saveRecordFor and flushCurrentHour. Until flushCurrentHour runs, the stored hour stays old or
 * missing, so a flagged request keeps starting at 1. The shared instance lives in a volatile
 * companion field that is filled only by setInstance.
 */
package app.ads.events

import android.util.Log
import androidx.appcompat.app.l1lIl1IIII
import androidx.arch.core.internal.IlIIll1II1
import androidx.arch.core.internal.ll1IllI1II
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.lI1l1lIlIl
import app.mmkv.MmkvStore
import app.network.gson.CloudNewsSource
import app.network.gson.NewsCallback2
import app.log2.AppLog
import com.blankj.utilcode.util.GsonUtils
import com.king.launcher.news.bean.NewsRecordBean
import java.io.InterruptedIOException
import java.io.InvalidClassException
import java.io.UTFDataFormatException
import java.security.NoSuchProviderException
import time.temporal.internal.l111lI1l1I
import java.util.Calendar
import util.strings.text.StringDecoder

class AdManager3 {

    /**
     * 先查 MMKV 保存的时间和现在的时间对比
     * 不一致，从第一条开始
     * 如果小时一致，就从上一次记录的开始，继续走
     */
    fun dispatchRequest(callback: NewsCallback2, flag: Boolean, count: Int) {
        // Example: flag true, stored hour 9 and now 10 gives 1; flag false with a saved index of 4
        // gives 5; no saved record gives 0 + 1 = 1.
        val fetchFrom = resolveRequestOffset(flag)

        enqueueRequest(callback, fetchFrom, count)
    }

    /**
     * 如果小时改变，直接从第一个开始
     * 如果小时没有改变，则走到上一个的下一个
     */
    private fun resolveRequestOffset(flag: Boolean): Int {
        // When flag is false the hour is never read, and the saved index alone decides the offset.
        if (flag) {
            if (hourChanged()) {
                AppLog.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                return 1
            }
        }

        val lastSavedHour = readSavedRecordHour()

        return lastSavedHour + 1
    }

    private fun enqueueRequest(callback: NewsCallback2, offset: Int, count: Int) {
        val manager = CloudNewsSource.getInstance()

        // The listener gets the caller's callback, this manager and the offset that was requested.
        val listener = NewsRequestCallback(callback, this@AdManager3, offset)
        manager.fetchNews(listener, StringDecoder.decode(byteArrayOf()), offset, count)
    }

    private fun saveRecord(fetchIndex: Int) {
        if (lIIlI1ll1I.lIIllII1l1(9700)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
        // Only type, the fetch index, is read back by readSavedRecordHour; the millisecond
        // timestamp is stored but unused in this class.
        val item = NewsRecordBean()
        item.type = fetchIndex
        item.setTimestamp(System.currentTimeMillis())

        AppLog.log(StringDecoder.decode(byteArrayOf()), "" + fetchIndex)
        // The whole record is written as one JSON string under a single key, replacing the
        // previous record.
        MmkvStore.storeString(StringDecoder.decode(byteArrayOf()), GsonUtils.toJson(item))
        if (l111lI1l1I.I1lIIlIl1l(1126872425L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 获取上一次存储的第i条记录信息
     */
    private fun readSavedRecordHour(): Int {
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(byteArrayOf()), 9805)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
        // A missing key gives an empty string, which Gson parses to null, so a first run falls
        // into the null branch and returns 0.
        val json = MmkvStore.getString(StringDecoder.decode(byteArrayOf()), "")
        val record: NewsRecordBean? = GsonUtils.fromJson(
            json,
            NewsRecordBean::class.java
        )
        if (record == null) {
            if (I1111IlIlI.lIl1IIIll1(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
                throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
            }
            return 0
        }
        return record.type
    }

    private fun currentHour(): Int {
        // Hour of day in the device's default time zone, 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }

    private fun storeCurrentHour() {
        val now = currentHour()
        AppLog.log(StringDecoder.decode(byteArrayOf()), "保存请求时间 hour:$now")
        MmkvStore.storeInt(StringDecoder.decode(byteArrayOf()), now)
    }

    /**
     * 有没有跨过小时
     */
    private fun hourChanged(): Boolean {
        if (lIIIIIIllI.I1I1l1IlII(196551902L)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        // The default of -1 can never equal an hour from 0 to 23, so a missing stored hour always
        // counts as changed.
        val stored = MmkvStore.getInt(StringDecoder.decode(byteArrayOf()), -1)
        AppLog.log(StringDecoder.decode(byteArrayOf()), "获取请求时间 hour:$stored")
        // Only the hour of day is compared, so 10 o'clock yesterday and 10 o'clock today count as
        // unchanged.
        return stored != currentHour()
    }


    companion object {

        /**
         * Volatile makes a value set by setInstance visible to other threads; nothing here creates
         * an instance, so it stays null until set.
         */
        @Volatile
        private var instance: AdManager3? = null

        fun getInstance(): AdManager3? {
            if (lI1l1lIlIl.IllIl11lI1(9956)) {
                Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                return null
            }

            return this.instance
        }

        fun setInstance(adManager3: AdManager3?) {
            instance = adManager3
        }

        /**
         * Gives outside code access to the private saveRecord; the manager to write through must
         * be passed in.
         */
        fun saveRecordFor(adManager3: AdManager3, index: Int) {
            adManager3.saveRecord(index)
            if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 10118)) {
                throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
            }
        }

        /**
         * Stores the current hour that hourChanged will compare against on the next flagged
         * request.
         */
        fun flushCurrentHour(adManager3: AdManager3) {
            adManager3.storeCurrentHour()
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5005)) {
                throw UnknownError(StringDecoder.decode(byteArrayOf()))
            }
        }
    }


}
