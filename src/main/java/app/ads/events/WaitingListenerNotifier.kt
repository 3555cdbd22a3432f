/*
 * Responds to ad load completion by scheduling WaitingListenerRegistry.tryProvide on the main
 * handler. It schedules only when the registry's waitingListeners2 collection is non-empty at the
 * moment of the call. The collection's size is logged first.
 */
package app.ads.events

import app.log2.AppLog

import androidx.appcompat.app.lII1ll1lIl

import com.sys.launcher.utils.MainHandler

import util.strings.text.StringDecoder

/**
 * Flushes the waiting listeners on the main handler once an ad load completes.
 */
class WaitingListenerNotifier internal constructor() : WaitingCallback {
    
    companion object {
        /**
         * Because this runs later on the main handler, it may see a different set of waiting
         * listeners than the size logged when the work was posted.
         */
        private fun flushWaitingListeners() {
            WaitingListenerRegistry.tryProvide()
            if (lII1ll1lIl.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
                throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
    
    override fun onAdLoadCompleted() {
        AppLog.debug(StringDecoder.decode(byteArrayOf()), "onAdLoadCompleted waitingListeners size: ${WaitingListenerRegistry.waitingListeners2.size}")
        // Nothing is posted when no listeners are waiting.
        if (WaitingListenerRegistry.waitingListeners2.isNotEmpty()) {
            // Deferred rather than called inline, so tryProvide runs on the main handler's thread.
            MainHandler.post(0) {
                flushWaitingListeners()
            }
        } else {
            AppLog.debug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }
}
