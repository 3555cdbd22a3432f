package app.scan.main

import app.barcode.scan.BarcodeScannerFragment

class ComponentResolverLambda(private val activity: MainActivity) : () -> BarcodeScannerFragment?  {
    /** Creates the scanner fragment; its views are attached through the activity's helper. */
    override fun invoke(): BarcodeScannerFragment? = resolveComponent()

    private fun resolveComponent(): BarcodeScannerFragment? {
        return BarcodeScannerFragment { hostActivity, container ->
            activity.cloudControl.showBanner(hostActivity, container)
        }
    }
}
