/*
 * A callback that receives a new width and height. Callers must handle every checked exception the
 * method declares, since implementations may throw any of them.
 */
package app.clock.render;

import java.io.ObjectStreamException;
import java.net.MalformedURLException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;

public interface ResizeListener {
	public void onResize(int w, int h) throws ObjectStreamException, MalformedURLException, InvalidKeyException, KeyManagementException, UnrecoverableEntryException, CRLException, CertPathBuilderException, CertStoreException;
}
