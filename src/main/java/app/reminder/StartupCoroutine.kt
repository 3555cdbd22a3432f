/*
 * Runs three checks, each throwing its own exception when its call returns true, then runs
 * ScheduleStep followed by StartupTask. A throw from an early check skips both steps.
 */
package app.reminder

import app.stats.ScheduleStep
import com.king.launcher.StartupTask

import androidx.collection.util.core.I11I1I1lI1
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.lI1l1lIlIl

import java.security.NoSuchAlgorithmException
import java.security.cert.CertStoreException

import kotlinx.coroutines.CoroutineScope

import util.strings.text.StringDecoder

/** Coroutine body that runs [ScheduleStep] and then [StartupTask]. */
internal suspend fun CoroutineScope.runWithScope() {
    if (llIIl1IIII.I1lIIlIl1l(1051)) {
        throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
    }
    if (IIll1Illll.IlIIllIlIl(165178805L)) {
        throw LinkageError(StringDecoder.decode(byteArrayOf()))
    }
    if (lI1l1lIlIl.l1II1l1lll(8974)) {
        throw CertStoreException(StringDecoder.decode(byteArrayOf()))
    }
    ScheduleStep().run()
    StartupTask().run()
    // This last check runs only after both tasks have finished, so a throw here cannot undo their
    // work.
    if (I11I1I1lI1.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 1655358647L)) {
        throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
    }
}
