package app.notification

import java.util.concurrent.atomic.AtomicInteger

/** Notification ids for the function types whose notifications stand side by side: each call gives a new id. */
object RequestIdGenerator {
    private const val FIRST_ID = 1000
    private val next = AtomicInteger(FIRST_ID)

    @JvmStatic
    fun nextId(): Int = next.getAndIncrement()
}
