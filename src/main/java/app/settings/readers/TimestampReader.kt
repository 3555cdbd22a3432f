/*
 * Declares a BaseReader giving a ready flag, timeout and retry counts, and a Long deadline.
 */
package app.settings.readers

import java.net.NoRouteToHostException

interface TimestampReader : BaseReader {
    fun isReady(): Boolean
    @Throws(NoRouteToHostException::class)
    fun getTimeout(): Int
    fun getRetries(): Int
    fun getDeadline(): Long
}
