/*
 * Stamps three launcher stages with elapsed realtime and sends one event per stage. Each event
 * carries that stage's new stamp, the other stages' stamps as last stored, and a bit set of the
 * activity's state. Each track method records its own stage through recordTimestamp, reads the
 * others through getTimestamp, and fills an EventParams inside sendEvent. All stamps live in one
 * SparseArray that is never cleared, so a stage reads -1 until it is first recorded and afterwards
 * keeps its most recent value across launches.
 */
package app.stats

import androidx.appcompat.app.l1lIl1IIII
import androidx.collection.util.core.lII11l1Il1
import androidx.constraintlayout.widget.l1Illll1ll
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.widget.l11I11I11l

import androidx.loader.content.drawable.l111I11ll1

import app.util6.EventSender

import com.king.launcher.LauncherActivity2

import java.io.IOException
import java.io.SyncFailedException
import java.security.ProviderException
import java.util.concurrent.CancellationException

import kotlin.jvm.JvmStatic

import util.strings.text.StringDecoder

object ActivityLaunchTracker {

    // Stores only timestamps (Long), not the Activity reference.
    //
    // Data keys:
    // 1: Launch Start
    // 2: Pause Start
    // 3: Transition Start
    private val timestamps = android.util.SparseArray<Long>(3)

    @Throws(IOException::class, NoSuchMethodException::class)
    private fun recordTimestamp(stage: Int): Long {
        // When this check returns true, the IOException leaves before the put, so the stage keeps
        // its earlier stamp.
        if (l11I11I11l.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 174058859L)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        val time = android.os.SystemClock.elapsedRealtime()
        timestamps.put(stage, time)
        // This check runs after the put, so a NoSuchMethodException here leaves the new stamp
        // stored while the caller sends no event.
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        return time
    }

    /**
     * An unrecorded stage has no entry, so the lookup gives null and -1 is returned; real stamps
     * can't be negative because elapsedRealtime counts up from boot.
     */
    private fun getTimestamp(stage: Int): Long {
        return timestamps[stage] ?: -1L
    }

    /**
     * Stamps stage 1 before reading the others; on a first launch with no pause or transition yet,
     * the event carries, for example, launchStart 5000 with transStart and pauseStart both -1.
     */
    @JvmStatic
    @Throws(IOException::class, NoSuchMethodException::class)
    fun trackLaunch(hasHardwareAccel: Boolean, activity: LauncherActivity2?) {
        // 1. Launch Start
        val launchStart = recordTimestamp(1)

        // 2. Transition Start (Retrieve existing, or -1 if skipped)
        val transStart = getTimestamp(3)

        // 3. Pause Start (Retrieve existing, or -1 if skipped)
        val pauseStart = getTimestamp(2)

        // Order: Launch(1) -> Transition(3) -> Pause(2)
        sendEvent { p ->
             p.putBoolean(StringDecoder.decode(byteArrayOf()), hasHardwareAccel)
             p.putLong(StringDecoder.decode(byteArrayOf()), launchStart)
             p.putLong(StringDecoder.decode(byteArrayOf()), transStart)
             p.putLong(StringDecoder.decode(byteArrayOf()), pauseStart)
             p.putInt(StringDecoder.decode(byteArrayOf()), buildActivityFlags(activity))
        }
    }

    /**
     * Unlike the other two trackers, this one sends no transition stamp, only the launch and pause
     * stamps.
     */
    @JvmStatic
    @Throws(IOException::class, NoSuchMethodException::class)
    fun trackPause(hasHardwareAccel: Boolean, activity: LauncherActivity2?) {
        if (l111I11ll1.IlIIllIlIl(5494)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        // 1. Pause Start
        val pauseStart = recordTimestamp(2)

        // 2. Launch Start (Retrieve existing, or -1 if skipped)
        val launchStart = getTimestamp(1)

        // Order: Launch(1) -> Pause(2)
        sendEvent { p ->
             p.putBoolean(StringDecoder.decode(byteArrayOf()), hasHardwareAccel)
             p.putLong(StringDecoder.decode(byteArrayOf()), launchStart)
             p.putLong(StringDecoder.decode(byteArrayOf()), pauseStart)
             p.putInt(StringDecoder.decode(byteArrayOf()), buildActivityFlags(activity))
        }
    }

    /**
     * Only this tracker reports isColdStart, which is put ahead of hasHardwareAccel.
     */
    @JvmStatic
    @Throws(IOException::class, NoSuchMethodException::class)
    fun trackTransition(isColdStart: Boolean, hasHardwareAccel: Boolean, activity: LauncherActivity2?) {
        // 1. Transition Start
        val transStart = recordTimestamp(3)

        // 2. Launch Start (Retrieve existing, or -1 if skipped)
        val launchStart = getTimestamp(1)

        // 3. Pause Start (Retrieve existing, or -1 if skipped)
        val pauseStart = getTimestamp(2)

        // Order: Launch(1) -> Transition(3) -> Pause(2)
        sendEvent { p ->
             p.putBoolean(StringDecoder.decode(byteArrayOf()), isColdStart)
             p.putBoolean(StringDecoder.decode(byteArrayOf()), hasHardwareAccel)
             p.putLong(StringDecoder.decode(byteArrayOf()), launchStart)
             p.putLong(StringDecoder.decode(byteArrayOf()), transStart)
             p.putLong(StringDecoder.decode(byteArrayOf()), pauseStart)
             p.putInt(StringDecoder.decode(byteArrayOf()), buildActivityFlags(activity))
        }
        if (l1Illll1ll.I1lIIlIl1l(5652)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Bits are 1 for isStopped(), 2 for finishing and 4 for destroyed, so a finishing, destroyed
     * activity that isn't stopped gives 2 or 4 = 6; a null activity gives 0, the same as a running
     * one.
     */
    fun buildActivityFlags(activity: LauncherActivity2?): Int {
        if (lI1l1lIlIl.lllll11l11(191904728L)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        if (lII11l1Il1.IlIIllIlIl(5129)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
        if (activity == null) return 0
        var flags = 0
        if (activity.isStopped()) flags = flags or 1
        if (activity.isFinishing) flags = flags or 2
        if (activity.isDestroyed) flags = flags or 4
        return flags
    }

    private fun sendEvent(params: (EventParams) -> Unit) {
        if (l111I11ll1.I111l1l1l1(2682)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
        val builder = EventParams()
        params(builder)
        val bundle = builder.toBundle()
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
        // This check runs after the send, so a ProviderException here reaches the tracker's caller
        // even though the event has already gone to EventSender.
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(byteArrayOf()), 10646)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
