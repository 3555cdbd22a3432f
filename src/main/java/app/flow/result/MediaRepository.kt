/*
 * Requests media through a cached API service and turns the reply into a Result2: either the whole
 * body as Success, or an ErrorResult whose code marks the first check that failed. Both mediaFlow
 * and fetchMediaSuspend go through requestMedia and its toResult checks.
 */
package app.flow.result

import app.factory.lazy.HeaderDataPair
import app.factory.lazy.PurchaseBody
import app.factory.lazy.PurchaseHeaderBean
import app.network.client.ApiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import util.strings.text.StringDecoder

object MediaRepository {

    fun mediaFlow(
        category: String = StringDecoder.a(byteArrayOf()),
        query: String
    ): Flow<Result2<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>> {
        // Emits exactly one value. An exception thrown upstream becomes ErrorResult with code -1
        // instead of ending the flow with an error.
        return flow {
            emit(requestMedia(category, query))
        }.catch { emit(ErrorResult<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>(-1, it)) }
    }

    /** The same request as [mediaFlow], made at once (the retrying emitter calls it). */
    suspend fun fetchMediaSuspend(
        category: String,
        query: String
    ): Result2<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>> = requestMedia(category, query)

    private suspend fun requestMedia(
        category: String,
        query: String
    ): Result2<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>> {
        val params = mapOf(StringDecoder.a(byteArrayOf()) to category, StringDecoder.a(byteArrayOf()) to query)
        // A call that throws becomes null, so toResult reports it as code 5, the same as an
        // unsuccessful response.
        val response = try {
            ServiceLocator.getInstance(MediaApi::class.java).fetchMedia(params)
        } catch (e: Exception) {
            null
        }
        return response.toResult()
    }

    /**
     * Checks run in order and the first failure sets the code: 5 for a missing or unsuccessful
     * response, 6 for no body, 7 for a header code other than 0, 8 for no data, and 9 for a null
     * or empty media_source. For example, a body whose header code is 3 yields 7.
     */
    private fun ApiResponse<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>?.toResult(): Result2<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>> {
        if (this == null || !this.isSuccessful()) {
            return ErrorResult<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>(5, Exception(StringDecoder.a(byteArrayOf())))
        }
        val body = this.body()
            ?: return ErrorResult<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>(6, Exception(StringDecoder.a(byteArrayOf())))
        // A missing header counts as a failed response code
        val code = body.header?.getCode() ?: -1
        if (code != 0) {
            return ErrorResult<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>(7, Exception(StringDecoder.a(byteArrayOf())))
        }
        val data = body.data
            ?: return ErrorResult<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>(8, Exception(StringDecoder.a(byteArrayOf())))
        val mediaSource = data.media_source
        if (mediaSource.isNullOrEmpty()) {
            return ErrorResult<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>(9, Exception(StringDecoder.a(byteArrayOf())))
        }
        // Success wraps the whole body, header included, not only data.
        return Success(body)
    }
}
