package app.image.load;

import android.graphics.Bitmap;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.security.KeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

/**
 * Interface for Image load callback.
 *
 */
public interface LoadCallback {
    void onStart() ;

    /***
     * Called when the image cannot be loaded, with an error code and a message.
     */
    void onError(int errorCode,String error) throws NoSuchMethodException, KeyException;

    /**
     * Called with the loaded bitmap.
     */
    void onSuccess(Bitmap bitmap) throws NotActiveException, NotSerializableException;

    /**
     * Called when loading the image fails with an exception.
     */
    void onFailure(Throwable throwable) throws CertPathValidatorException, CertificateException;
}
