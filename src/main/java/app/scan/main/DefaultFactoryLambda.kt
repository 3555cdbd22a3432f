package app.scan.main

import app.ads.banner.CloudPromptController

internal object DefaultFactoryLambda : () -> CloudPromptController {
    /** Creates a controller with its default arguments. */
    override fun invoke(): CloudPromptController = createDefault()

    private fun createDefault(): CloudPromptController = CloudPromptController()
}
