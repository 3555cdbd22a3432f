/*
 * Receives a subscription's outcome: a RetryException on failure, or the response JSONObject on
 * success.
 */
package app.session;

import java.security.cert.CertPathValidatorException;

import app.net.dispatch.RetryException;

import org.json.JSONObject;

public interface ResponseListener {

    void onResult(RetryException e);

    void onJson(JSONObject json) throws InterruptedException, CertPathValidatorException;

}
