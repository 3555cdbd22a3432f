package ads.banner.listener

import java.io.NotActiveException

/**
 * Receives an error code and message, such as DelayedTask's timeout 10005.
 */
interface ErrorCallback {
    @Throws(NotActiveException::class)
    fun onError(code: Int, msg: String)
}
