// Stand-in for ML Kit (com.google.mlkit, not served by the registry): no barcode scanning module is installed here.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

/** A barcode found in an image: its format, value type, raw value and where it lies. */
public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_QR_CODE = 256;
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;

    private final int format;
    private final int valueType;
    private final String rawValue;
    private final Rect boundingBox;
    private final Point[] cornerPoints;

    public Barcode(int format, int valueType, String rawValue, Rect boundingBox, Point[] cornerPoints) {
        this.format = format;
        this.valueType = valueType;
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }

    public String getRawValue() {
        return rawValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Point[] getCornerPoints() {
        return cornerPoints;
    }
}
