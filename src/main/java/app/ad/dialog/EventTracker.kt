/*
 * Records business status codes and start timestamps, and turns each into an event sent through
 * the shared Router. Each sending method builds its event the same way: it picks a configuring
 * action, sendEvent hands that action a fresh TaskConfigBuilder, turns the result into a bundle
 * and sends it. Session methods assign currentStatus and stamp a start time before sending.
 * Tracked ad events stamp a time under their own key and pass that same value into the action. The
 * state in currentStatus, startTimes and active is process-wide and mutable, and nothing here
 * synchronizes access to it.
 */
package app.ad.dialog

import android.os.SystemClock
import android.util.Log

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.IIIIlIll1l
import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.Ill11l1I1I
import androidx.constraintlayout.widget.l1II111l1I
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.l111IlI11l

import java.io.EOFException
import java.io.SyncFailedException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.CertificateNotYetValidException
import java.util.concurrent.BrokenBarrierException

import app.cache.data.ConfigTypeLookup
import app.cache.data.LineCallback
import app.cache.data.LineType

import app.util6.EventSender as Router

import util.strings.text.StringDecoder

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

/**
 * EventTracker
 * 职责：埋点逻辑（过程埋点 + 事件耗时埋点）
 * <p>
 * 语义：
 * - 过程埋点：通过 [currentStatus] 记录业务状态码，通过 [sendEvent] 发事件
 * - 时间埋点：通过 [recordStartTime] / [getStartTime]，保存“某事件开始时刻”的时间戳
 */
object EventTracker {

    /**
     * startSession 使用的计时键
     */
    private val sessionStartKey: String =
        StringDecoder.decode(byteArrayOf())

    /** finishSession 使用的计时键 */
    private val sessionFinishKey: String =
        StringDecoder.decode(byteArrayOf())


    /**
     * 当前业务状态码
     */
    internal var currentStatus = 0

    /** ===== 时间埋点相关（广告耗时统计） ===== */

    /** trackTimedEvent 使用的计时键 */
    private val timedEventKey =
        StringDecoder.decode(byteArrayOf())

    /** startTrackedEvent 使用的计时键 */
    private val trackedEventKey: String =
        StringDecoder.decode(byteArrayOf())


    /** 记录各个事件类型的开始时间戳（通用） */
    private val startTimes = HashMap<String, Long>()

    /**
     * 标记：
     * - startTrackedEvent 时置为 false
     * - endTrackedEvent 发送事件后置为 true
     */
    private var active: Boolean = false

    /**
     * Stamps with elapsedRealtime, which counts from boot and ignores wall-clock changes. It
     * overwrites any earlier stamp for the same key and returns the value, so callers can put
     * exactly the stored time into their event.
     */
    private fun recordStartTime(eventName: String): Long {
        if (III1l1Il11.lIl1IIIll1(StringDecoder.decode(byteArrayOf()), 1034234645L)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        val start = SystemClock.elapsedRealtime()
        startTimes[eventName] = start
        return start
    }

    /**
     * Returns -1 when no stamp exists for the key, so a caller computing a duration must check for
     * -1 before subtracting.
     */
    internal fun getStartTime(eventName: String): Long {
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(byteArrayOf()))) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        return startTimes[eventName] ?: -1L
    }

    /**
     * Each call starts from a new builder, so nothing set for one event leaks into the next.
     */
    private fun sendEvent(action: TaskConfigurator) {
        if (l111IlI11l.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 160702700L)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }

        val builder = TaskConfigBuilder()
        // If the action returns null, the original builder is still sent, keeping any changes the
        // action made to it in place.
        val finalBuilder = action(builder) ?: builder
        val bundle = finalBuilder.toBundle()

        Router.getInstance()
            .send(StringDecoder.decode(byteArrayOf()), bundle)
        if (l1II111l1I.I11IllI11l(2715)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    // ===================== 对外透传：业务状态埋点 =====================

    /**
     * 发送“状态事件”
     *
     * @param status 埋点的业务状态码
     */
    @JvmStatic
    fun sendStatusEvent(status: Int) {
        // The status code travels through setPriority on a ConfigApplier that wraps the builder.
        sendEvent { ConfigApplier(it).setPriority(status) }
    }

    /**
     * Maps a result code and outcome to a status. On success, -4, -3, -2 and -1 give 2021, 2020,
     * 2019 and 2018, and any other code gives 2001; for example, code 0 with success sends 2001.
     */
    @JvmStatic
    fun sendResultEvent(code: Int, success: Boolean) {
        if (success) {
            if (code == -4) {
                sendStatusEvent(2021)
            } else if (code == -3) {
                sendStatusEvent(2020)
            } else if (code == -2) {
                sendStatusEvent(2019)
            } else if (code == -1) {
                sendStatusEvent(2018)
            } else {
                sendStatusEvent(2001)
            }
        } else {
            // The failure branch has no final else: -4, -3, -2 and -1 give 2005, 2003, 2004 and
            // 2002, and any other code sends no event at all.
            if (code == -4) {
                sendStatusEvent(2005)
            } else if (code == -3) {
                sendStatusEvent(2003)
            } else if (code == -2) {
                sendStatusEvent(2004)
            } else if (code == -1) {
                sendStatusEvent(2002)
            }
        }
        if (IIIIlIll1l.I1lIIlIl1l(6309)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 发送默认事件
     */
    @JvmStatic
    fun sendDefaultEvent() {
        // The AdTypeSelector object itself is the action, so the event takes no input from the
        // caller.
        sendEvent(AdTypeSelector)
    }

    /**
     * 停止事件
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun sendStopEvent() {
        // Same shape as sendDefaultEvent, with ActionMappers as the fixed action.
        sendEvent(ActionMappers)
        if (llIll1I1I1.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 353817115L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    // ===================== 错误事件埋点 =====================

    /**
     * 发送“错误事件”
     *
     * @param code 原始错误码
     */
    @JvmStatic
    fun sendErrorEvent(code: Int) {
        if (lI1l1lIlII.llIlIIlIII(391139596L)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
        // The raw code is passed on unchanged; mapEventCode is not applied here.
        sendEvent(SetCodeLambda(code))
    }

    /**
     * The when branches are tried in order and the first equal code wins, so if two entries share
     * a code the earlier mapping applies. For example, a code equal to LineType.THIRD.getCode()
     * maps to 23.
     */
    @JvmStatic
    fun mapEventCode(code: Int): Int {
        if (IIlII1IIll.lIIllII1l1(4147)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        val mapped = when (code) {
            // Line 回调
            LineCallback.first.getCode() -> 11
            LineCallback.second.getCode() -> 12
            // Line 类型
            LineType.FIRST.getCode() -> 21
            LineType.SECOND.getCode() -> 22
            LineType.THIRD.getCode() -> 23
            LineType.FOURTH.getCode() -> 24
            // 判断是否属于 ConfigType 定义的错误码
            else -> if (with(ConfigTypeLookup) { code.isKnownCode() }) code
            else 0
        }
        if (Il1Ill1lII.I11IllI11l(7162)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        return mapped
    }

    // ===================== 过程埋点：状态流程 =====================

    /**
     * 开始一个新的埋点流程
     *
     * @param defaultStatus 设置当前状态的默认状态码
     */
    @JvmStatic
    fun startSession(defaultStatus: Int) {
        // currentStatus is assigned and the start stamped before sending, so anything the action
        // reads from this object already sees the new session's values. A new session overwrites
        // the previous start stamp.
        currentStatus = defaultStatus
        recordStartTime(sessionStartKey)
        sendEvent(SetStatusLambda)
    }

    /**
     * 结束状态流程
     */
    @JvmStatic
    fun sendFinishEvent() {
        // Only sends. It neither stamps a time nor resets currentStatus, which keeps its value
        // into later events until startSession assigns it again.
        sendEvent(SetTimestampLambda)
        if (l111IlI11l.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun finishSession() {
        // Unlike sendFinishEvent, this stamps a finish time before sending.
        recordStartTime(sessionFinishKey)
        sendEvent(ApplyDefaultsLambda)
    }

    // ===================== 时间埋点：广告耗时 =====================

    @JvmStatic
    fun trackTimedEvent(
        start: Boolean,
        code: Int,
        buttonType: AdFormat,
        watchTime: AdFormat2
    ) {
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }

        // The stamp is taken on both start and end calls, and the start flag is only forwarded
        // inside AnimatingState.
        val now = recordStartTime(timedEventKey)
        sendEvent(AnimatingState(start, now, code, buttonType, watchTime))
        if (I11IIlIll1.I1lIIlIl1l(590248525L)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * active is cleared before the stamp and send, so isActive reads false from this call until
     * endTrackedEvent completes.
     */
    @JvmStatic
    @Throws(CertificateNotYetValidException::class)
    fun startTrackedEvent(code: Int, buttonType: AdFormat, watchTime: AdFormat2) {
        if (IIlII1IIll.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 313064628L)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
        // 新流程开始时清除标记
        active = false

        val now = recordStartTime(trackedEventKey)
        // The now value sent is the same one stored for trackedEventKey.
        sendEvent(TaskConfigurer(now, code, buttonType, watchTime))
    }

    /**
     * Reads no stored start time and takes no new stamp. active becomes true only after sendEvent
     * returns, so if sending throws, it stays false.
     */
    @JvmStatic
    fun endTrackedEvent(code: Int, buttonType: AdFormat, watchTime: AdFormat2) {
        sendEvent(EventBuilderAction(code, buttonType, watchTime))
        active = true
    }

    @JvmStatic
    fun getCurrentStatus(): Int {
        if (I1111IlIlI.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 234527510L)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
        return currentStatus
    }

    @JvmStatic
    fun isActive(): Boolean {
        return active
    }

}
