/*
 * Hands out the single ServiceLocator obtained through ServiceLocator.instanceLazy and lets
 * callers toggle ServiceLocator.isInitialized.
 */
package app.factory.lazy

class InstanceHolder private constructor(){
    companion object {
        /**
         * Without this rename, the private getter of instance and getInstance would both compile
         * to the JVM signature getInstance() and clash.
         */
        @get:JvmName("instanceValue")
        private val instance: ServiceLocator by ServiceLocator.instanceLazy
        fun getInstance(): ServiceLocator = instance

        /**
         * Writes straight through to ServiceLocator.isInitialized; the holder keeps no flag of its
         * own.
         */
        fun setEnabled(enabled: Boolean) {
            ServiceLocator.isInitialized = enabled
        }

    }
}
