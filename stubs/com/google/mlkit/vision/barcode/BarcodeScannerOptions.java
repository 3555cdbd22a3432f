// Stand-in for ML Kit (com.google.mlkit, not served by the registry): no barcode scanning module is installed here.
package com.google.mlkit.vision.barcode;

/** Which barcode formats a scanner looks for, and its zoom suggestions. */
public class BarcodeScannerOptions {
    private final int formats;
    private final ZoomSuggestionOptions zoomSuggestionOptions;

    BarcodeScannerOptions(int formats, ZoomSuggestionOptions zoomSuggestionOptions) {
        this.formats = formats;
        this.zoomSuggestionOptions = zoomSuggestionOptions;
    }

    public int getBarcodeFormats() {
        return formats;
    }

    public ZoomSuggestionOptions getZoomSuggestionOptions() {
        return zoomSuggestionOptions;
    }

    public static class Builder {
        private int formats;
        private ZoomSuggestionOptions zoomSuggestionOptions;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int all = format;
            for (int f : moreFormats) {
                all |= f;
            }
            this.formats = all;
            return this;
        }

        public Builder setZoomSuggestionOptions(ZoomSuggestionOptions options) {
            this.zoomSuggestionOptions = options;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats, zoomSuggestionOptions);
        }
    }
}
