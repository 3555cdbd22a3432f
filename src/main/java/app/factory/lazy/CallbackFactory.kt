/*
 * Supplies a fresh ConfigValueProvider tied to the owning PurchaseConfigManager on every
 * invocation.
 */
package app.factory.lazy

import app.config.timeouts.ConfigValueProvider

internal class CallbackFactory(private val owner: PurchaseConfigManager) : () -> ConfigValueProvider {
    override fun invoke(): ConfigValueProvider {
        return ConfigValueProvider(owner)
    }
}
