package app.provider;

import android.content.Context;

import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.cert.CertPathValidatorException;

/**
 * Hands out up to four items of one kind (first to fourth choice, the last one optional) once
 * {@link #init(Context)} has prepared it.
 */
public interface ItemProvider {

    void init(Context context) throws CertPathValidatorException;

    Object primary();

    Object secondary();

    Object tertiary() throws UnknownHostException;

    Object quaternary() throws KeyManagementException;
}
