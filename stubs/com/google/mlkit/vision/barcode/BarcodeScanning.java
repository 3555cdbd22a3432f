// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (ML Kit is not served by the registry):
// hands out a scanner client; on this stand-in the module is never installed (see the moduleinstall stand-ins).
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner() {
        };
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return getClient();
    }
}
