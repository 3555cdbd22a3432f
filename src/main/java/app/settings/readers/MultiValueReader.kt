package app.settings.readers

import java.net.UnknownServiceException
import java.util.concurrent.TimeoutException

/** Reads a list of settings slots: how many there are and each slot's values by position. */
interface MultiValueReader : BaseReader {
    val size: Int
    fun getLimit(value: Int): Int
    @Throws(UnknownServiceException::class)
    fun getMinimum(value: Int): Int
    fun getMaximum(value: Int): Int
    @Throws(TimeoutException::class)
    fun getStep(value: Int): Int
    fun getOffsetValue(value: Int): Int
    fun getBase(value: Int): Int
}
