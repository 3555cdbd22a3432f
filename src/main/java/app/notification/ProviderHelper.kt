/*
 * Returns the key from NotifierBase's companion through getName; the private constructor keeps
 * outside code from creating instances.
 */
package app.notification

import java.security.KeyManagementException

class ProviderHelper private constructor() {
    @Throws(KeyManagementException::class)
    protected fun getName(): String {
        return NotifierBase.Companion.getKey()
    }
}
