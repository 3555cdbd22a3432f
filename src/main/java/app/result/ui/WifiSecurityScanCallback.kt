package app.result.ui

import wifi.scan.ScanCallback

/** When the Wi-Fi check's ticker has shown every step, the page hands over to the result page and closes. */
class WifiSecurityScanCallback(private val owner: WifiSecurityActivity) : ScanCallback {
    override fun onFinish() {
        if (!owner.isDestroyed && !owner.isFinishRequested) {
            owner.exitPage()
        }
    }
}
