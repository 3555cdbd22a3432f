package app.network.gson

object FactoryLambda : () -> CloudApiClient {
  override fun invoke(): CloudApiClient = CloudApiClient(null)

  fun create(): CloudApiClient = invoke()
}
