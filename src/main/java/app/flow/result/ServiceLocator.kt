/*
 * Hands out one service object per requested class. Each is built by a lazily created
 * ServiceFactory on first request and then reused.
 */
package app.flow.result

import app.network.client.ServiceFactory

object ServiceLocator {
    private val factoryLazy = lazy { ServiceFactory() }
    private val factory get() = factoryLazy.value
    private val instanceCache = mutableMapOf<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <I> getInstance(serviceClass: Class<I>): I {
        return instanceCache.getOrPut(serviceClass) { factory.create(serviceClass) as Any }
                as I
    }

}
