/*
 * Fetches a media item by namespace and key until it succeeds, waiting longer between failures.
 * The first Success is emitted to the collector and ends the call, while a failure on the 50th
 * attempt is emitted as the final result. Only one value ever reaches the collector.
 */
package app.flow.result

import app.factory.lazy.HeaderDataPair
import app.factory.lazy.PurchaseBody
import app.factory.lazy.PurchaseHeaderBean
import util.strings.text.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RetryEmitter(private val namespace: String, private val key: String) {
    suspend fun collectWithRetry(
        emitter: FlowCollector<Result2<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>>
    ) {
        val maxAttempts = 50
        val delay5s = 5_000L
        val delay30s = 30_000L
        val delay1m = 60_000L
        val delay5m = 5 * 60_000L
        val delay1h = 60 * 60_000L
        
        for (attempt in 0 until maxAttempts) {
            val result = MediaRepository.fetchMediaSuspend(namespace, key)
            
            if (result is Success) {
                emitter.emit(result)
                return
            }

            // On the last attempt (index 49), the failure is emitted instead of waiting again.
            if (attempt == maxAttempts - 1) {
                emitter.emit(result)
                return
            }
            
            // The retry number is attempt + 1, so a failed attempt 0 waits 30s and a failed
            // attempt 5 waits 5s. Retries 31 to 49 each wait an hour.
            val delayTime = when (attempt + 1) {
                in 1..1 -> delay30s    // 第1次重试: 30秒
                in 2..6 -> delay5s     // 第2-6次: 5秒
                in 7..10 -> delay30s   // 第7-10次: 30秒
                in 11..20 -> delay1m   // 第11-20次: 1分钟
                in 21..30 -> delay5m   // 第21-30次: 5分钟
                else -> delay1h        // 第31次及以后: 1小时
            }
            
            // This suspends without blocking a thread, and cancelling the collecting coroutine
            // stops the retries here.
            delay(delayTime)
        }
        
        emitter.emit(ErrorResult(4, Exception(StringDecoder.decode(byteArrayOf()))))
    }
}
