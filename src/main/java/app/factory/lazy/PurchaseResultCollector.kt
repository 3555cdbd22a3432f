/*
 * Collects purchase-attribution results from a flow and records in PurchaseConfigManager whether
 * the latest one succeeded. Errors are logged and reported through logEventStatic. On success with
 * data, organic traffic goes to handleInitStateStatic with a stored flag, stored-user-type and
 * fresh-install state, while other sources go to onConversionDataStatic; both then send an event
 * carrying the media source and elapsed time and store a boolean.
 */
package app.factory.lazy

import android.os.Bundle
import app.flow.result.ErrorResult
import app.flow.result.Result2
import app.flow.result.Success
import app.mmkv.MmkvStore
import app.system.packages.Logger
import app.util6.EventSender
import kotlinx.coroutines.flow.FlowCollector
import util.strings.text.StringDecoder

internal class PurchaseResultCollector<T>(
    private val owner: PurchaseConfigManager,
    private val startTime: Long
) : FlowCollector<Result2<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>> {

    /**
     * 接收流发射的每个项目
     */
    override suspend fun emit(value: Result2<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>) {
        // 调用 handleResult 处理项目
        handleResult(value)
    }

    /**
     * 处理转化结果
     */
    suspend fun handleResult(result: Result2<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>) {
        // Set before branching, so any non-Success result, including ones matched by neither
        // branch, calls setEnabled(false).
        PurchaseConfigManager.Companion.setEnabled(result is Success<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>)

        // 根据结果类型处理并记录事件
        when (result) {
            is ErrorResult<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>> -> {
                Logger.error(StringDecoder.decode(byteArrayOf()), result.exception?.message)
                // A null exception or message is reported as an empty string.
                PurchaseConfigManager.logEventStatic(owner, result.code, result.exception?.message ?: "")
            }
            is Success<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>> -> {
                // Milliseconds since the startTime given to the constructor, e.g. start 1000 and
                // now 3500 gives 2500, sent below as the string "2500".
                val conversionTime = System.currentTimeMillis() - startTime
                val bundle = Bundle()

                // A Success with no value or no data sends no event and stores nothing.
                result.value()?.data?.let { data ->
                    val isOrganic = data.media_source.trim().equals(StringDecoder.decode(byteArrayOf()), ignoreCase = true)
                    val mediaSource = if (isOrganic) StringDecoder.decode(byteArrayOf()) else data.media_source
                    val purchaseLogLamLut = MmkvStore.getBoolean(StringDecoder.decode(byteArrayOf()), false)
                    val hasVariant = PurchaseConfigManager.hasStoredUserTypeStatic(owner)
                    val isNewUser = PurchaseConfigManager.isFreshInstallStatic(owner)
                    when {
                        isOrganic -> {
                            PurchaseConfigManager.handleInitStateStatic(
                                owner,
                                purchaseLogLamLut,
                                hasVariant,
                                isNewUser
                            )
                        }
                        else -> {
                            PurchaseConfigManager.onConversionDataStatic(owner, data, bundle)
                        }
                    }
                    bundle.putString(StringDecoder.decode(byteArrayOf()), mediaSource)
                    bundle.putString(StringDecoder.decode(byteArrayOf()), conversionTime.toString())
                    EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
                    MmkvStore.storeBoolean(StringDecoder.decode(byteArrayOf()), true)
                }

            }
            else -> {}
        }
    }
}
