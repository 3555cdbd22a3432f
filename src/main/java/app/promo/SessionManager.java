package app.promo;

import android.app.Activity;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;

import app.network.callback.Callback;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

public interface SessionManager{
    void attach(Activity activity) throws NoSuchMethodException, CertStoreException, CertificateParsingException;
    void load() throws FileNotFoundException, InterruptedIOException;
    void setListener(Callback listener);
    void release();
    AdFormat getState();
    AdFormat2 getConfig();
    String getToken();
    boolean isReady();
}
