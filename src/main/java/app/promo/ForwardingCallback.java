package app.promo;

import android.app.Activity;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;
import app.network.callback.Callback;

/** A {@link SessionManager} that hands every call to the one it wraps; subclasses change what they need. */
public class ForwardingCallback implements SessionManager {
    protected final SessionManager delegate;

    public ForwardingCallback(SessionManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void attach(Activity activity) throws NoSuchMethodException, CertStoreException, CertificateParsingException {
        delegate.attach(activity);
    }

    @Override
    public void load() throws FileNotFoundException, InterruptedIOException {
        delegate.load();
    }

    @Override
    public void setListener(Callback listener) {
        delegate.setListener(listener);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public AdFormat getState() {
        return delegate.getState();
    }

    @Override
    public AdFormat2 getConfig() {
        return delegate.getConfig();
    }

    @Override
    public String getToken() {
        return delegate.getToken();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }
}
