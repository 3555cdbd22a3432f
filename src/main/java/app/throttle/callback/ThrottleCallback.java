package app.throttle.callback;

import java.net.MalformedURLException;
import java.security.cert.CertPathValidatorException;

/** Told of each step of a throttled run: a step is checked, then counted. */
public interface ThrottleCallback {

    void verifyAccess(int step, int total, boolean first, boolean second, boolean third)
            throws CertPathValidatorException;

    void advance(int step, int total, boolean first, boolean second, boolean third) throws MalformedURLException;
}
