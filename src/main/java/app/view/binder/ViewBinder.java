/*
 * Contract for building a View and filling it with an item of type T for a numbered section. Each
 * method may fail with the checked exceptions it declares.
 */
package app.view.binder;

import android.content.Context;
import android.view.View;

import java.io.EOFException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateParsingException;

public interface ViewBinder<T> {

    void bind(Context ctx, int section, T item) throws EOFException, MalformedURLException, UnknownHostException,
            NoSuchProviderException, CertPathBuilderException;

    View createView(Context ctx) throws DigestException, CertificateParsingException;
}
