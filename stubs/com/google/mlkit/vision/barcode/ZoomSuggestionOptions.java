// Stand-in for ML Kit (com.google.mlkit, not served by the registry): no barcode scanning module is installed here.
package com.google.mlkit.vision.barcode;

/** Lets the scanner suggest a zoom ratio through a callback. */
public class ZoomSuggestionOptions {
    private final ZoomCallback zoomCallback;

    ZoomSuggestionOptions(ZoomCallback zoomCallback) {
        this.zoomCallback = zoomCallback;
    }

    public ZoomCallback getZoomCallback() {
        return zoomCallback;
    }

    /** Applies a suggested zoom ratio; true when it was applied. */
    public interface ZoomCallback {
        boolean setZoom(float zoomRatio);
    }

    public static class Builder {
        private final ZoomCallback zoomCallback;

        public Builder(ZoomCallback zoomCallback) {
            this.zoomCallback = zoomCallback;
        }

        public ZoomSuggestionOptions build() {
            return new ZoomSuggestionOptions(zoomCallback);
        }
    }
}
