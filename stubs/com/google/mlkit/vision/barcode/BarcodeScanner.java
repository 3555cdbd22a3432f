// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (ML Kit is not served by the registry): the
// barcode scanner client, an optional Play services module that must be installed before it can scan.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.common.api.OptionalModuleApi;

public interface BarcodeScanner extends OptionalModuleApi, java.io.Closeable {
    /** Scans an image; the scanning module is never installed here, so the task fails (as ML Kit's UNAVAILABLE). */
    default com.google.android.gms.tasks.Task<java.util.List<com.google.mlkit.vision.barcode.common.Barcode>> process(
            com.google.mlkit.vision.common.InputImage image) {
        return com.google.android.gms.tasks.Task.forException(
                new IllegalStateException("Waiting for the barcode scanning module to be downloaded"));
    }

    @Override
    default void close() {
    }
}
