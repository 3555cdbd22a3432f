// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (ML Kit is not served by the registry): the
// barcode scanner client, an optional Play services module that must be installed before it can scan.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.common.api.OptionalModuleApi;

public interface BarcodeScanner extends OptionalModuleApi {
}
