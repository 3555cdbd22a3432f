package app.ads.banner

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse

/**
 * Turns a successful module install response into a completion result. onResult(true) is called
 * only when the response says the modules were already installed; otherwise nothing is reported.
 */
internal class ModuleInstallResultHandler(
    private val onResult: (Boolean) -> Unit
) : (ModuleInstallResponse) -> Unit {

    override fun invoke(response: ModuleInstallResponse) {
        onModuleResponse(response)
    }

    fun onModuleResponse(
        response: ModuleInstallResponse
    ) {
        if (response.areModulesAlreadyInstalled()) {
            onResult(true)
        }
    }
}
