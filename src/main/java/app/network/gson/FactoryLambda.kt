/*
 * A singleton function object whose invoke and create both build a new CloudApiClient on every
 * call.
 */
package app.network.gson

object FactoryLambda : () -> CloudApiClient {
  override fun invoke(): CloudApiClient = CloudApiClient()

  fun create(): CloudApiClient = invoke()
}
