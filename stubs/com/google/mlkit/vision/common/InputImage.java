// Stand-in for ML Kit (com.google.mlkit, not served by the registry): no barcode scanning module is installed here.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.IOException;

/** An image to scan: a camera frame or a picture read from a file. */
public class InputImage {
    private final Image mediaImage;
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, Bitmap bitmap, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, null, rotationDegrees);
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        return new InputImage(null, MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri), 0);
    }
}
