/*
 * Supplies a new RetryPolicy bound to the owning PurchaseConfigManager on each call.
 */
package app.factory.lazy

import app.config.timeouts.RetryPolicy

internal class LoaderFactory(private val owner: PurchaseConfigManager) : () -> RetryPolicy {
    override fun invoke(): RetryPolicy {
        return RetryPolicy(owner)
    }
}
