/*
 * Declares the one method that receives a loaded bitmap; implementations may throw the two
 * declared checked exceptions.
 */
package app.effects;

import android.graphics.Bitmap;

import java.io.InterruptedIOException;
import java.security.cert.CertificateException;

/**
 * Callback for bitmap loading.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap) throws InterruptedIOException, CertificateException;
}
