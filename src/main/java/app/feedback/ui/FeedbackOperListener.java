/*
 * Callbacks a FeedbackView sends to its owner: onAccepted after an image is shown, onAcceptItem on
 * a click of the empty image area, and onRemoved followed by onDismissed on a delete click. The
 * int arguments are the view's stored id.
 */
package app.feedback.ui;

import java.io.InvalidObjectException;
import java.net.UnknownServiceException;
import java.security.cert.CertPathValidatorException;

public interface FeedbackOperListener {
    void onAccepted() throws ClassNotFoundException, UnknownServiceException, CertPathValidatorException;

    void onAcceptItem(int id) throws InvalidObjectException;

    void onDismissed() throws ClassNotFoundException, UnknownServiceException, CertPathValidatorException;

    void onRemoved(int id);
}
