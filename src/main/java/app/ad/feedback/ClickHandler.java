package app.ad.feedback;

import java.net.SocketTimeoutException;
import java.security.cert.CRLException;

/** A feedback panel's two answers: confirmed, or dismissed. */
public interface ClickHandler {
    void confirm() throws SocketTimeoutException;

    void dismiss() throws CRLException;
}
