/*
 * Callback pair for a bitmap load: onBitmap on success and onFailure with the cause. The broad
 * throws clauses let implementations throw those checked exceptions. Implementations may declare
 * fewer, as WeakResultCallback does.
 */
package app.bitmap.io;

import android.graphics.Bitmap;

import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

public interface ResultCallback2 {

	void onBitmap(Bitmap bitmap) throws InvalidObjectException, NotActiveException, NotSerializableException, PortUnreachableException, InvalidKeyException, UnrecoverableKeyException;

	/**
	 * Receives any Throwable, so both errors and exceptions reach it.
	 */
	void onFailure(Throwable e) throws InvalidObjectException, StreamCorruptedException, UnsupportedEncodingException, IllegalAccessException, MalformedURLException, PortUnreachableException, NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertPathValidatorException, CertificateException;

}
