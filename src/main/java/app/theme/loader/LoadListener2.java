package app.theme.loader;

import java.net.SocketTimeoutException;
import java.security.cert.CertPathBuilderException;
import java.util.concurrent.TimeoutException;

/**
 * Listener contract: reset state, wait within separate connect and response timeouts, then receive
 * a boolean result with a message.
 */
public interface LoadListener2 {
    public void reset() throws IllegalAccessException;

    public void await(long connectTimeout, long responseTimeout)
            throws SocketTimeoutException, CertPathBuilderException, TimeoutException;

    public void onResult(boolean result, String msg);
}
