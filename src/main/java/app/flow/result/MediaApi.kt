package app.flow.result

import app.factory.lazy.HeaderDataPair
import app.factory.lazy.PurchaseBody
import app.factory.lazy.PurchaseHeaderBean
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The media (purchase attribution) request [MediaRepository] makes: the category and query go as
 * query parameters; the answer is a header (with the result code) and the media data.
 * The path is a plain one: the original's is among the hidden strings.
 */
interface MediaApi {
    @GET("media")
    suspend fun fetchMedia(@QueryMap params: Map<String, String>): Response<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>
}
