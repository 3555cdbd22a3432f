/*
 * Keeps the channel registration in line with a tool's checked state. On Android 8.0 (API 26) and
 * later it asks channelHelper whether channel is checked and then registers or unregisters through
 * ChannelRegistry. Older versions only call SetupHelper.ensureSetup. The job keeps no state beyond
 * its two constructor values, and runWithScope never uses its scope argument.
 */
package app.launcher.news

import android.os.Build
import android.util.Log
import androidx.appcompat.app.lll1I1lIlI
import androidx.collection.util.core.lI1l1lIlIl
import app.device2.ChannelRegistry
import app.device2.SetupHelper
import java.io.StreamCorruptedException
import time.temporal.internal.I11I1ll1l1
import kotlinx.coroutines.CoroutineScope
import util.strings.text.StringDecoder

internal class ChannelSetupJob(
    private val channelHelper: ToolViewListener,
    private val channel: ToolItemView
) {
    /**
     * On API 26+ registers or unregisters the channel depending on whether the tool is checked,
     * otherwise runs the setup helper.
     */
    suspend fun runWithScope(scope: CoroutineScope) {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 5681)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        if (lI1l1lIlIl.Il1IllI1Il(7955)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        val current_channel = channel
        // Build.VERSION_CODES.O is API 26. On a device at API 25 the else branch runs, so neither
        // registerChannel nor unregisterChannel is called there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channelHelper.isToolChecked(current_channel)) {
                ChannelRegistry.registerChannel()
            } else {
                ChannelRegistry.unregisterChannel()
            }
            if (I11I1ll1l1.lIIllII1l1(7142)) Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } else {
            // Below API 26 the checked state is never consulted, and only the setup helper runs.
            SetupHelper.ensureSetup()
            if (time.temporal.internal.lI1l1lIlIl.I11l1I1Il1(198904754L)) {
                throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
