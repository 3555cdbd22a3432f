/*
 * Contract for an object taking part in a drag. Implementations test whether they can handle or
 * accept a DragObject, attach to a DragController together with another IndicatorCallback, get
 * ready and report readiness, then commit or release the dragged object. Commit and release
 * declare checked stream, network and key or certificate exceptions, so any caller must catch or
 * propagate them. Insets arrive as a Rect.
 */
package com.king.launcher;

import android.graphics.Rect;

import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public interface IndicatorCallback {
    String TAG = StringDecoder.decode(new byte[]{});

    boolean canHandle(DragObject dragObject);

    /**
     * The third argument is a second IndicatorCallback passed along with the controller; what is
     * done with it is left to each implementation.
     */
    void attachTo(DragController dragController, DragObject dragObject, IndicatorCallback indicatorCallback);

    void prepare(DragObject dragObject);

    boolean isReady();

    void commit(DragObject dragObject) throws StreamCorruptedException, NoRouteToHostException, KeyManagementException, UnrecoverableKeyException, CertPathValidatorException;

    void release(DragObject dragObject) throws InvalidObjectException, SyncFailedException, MalformedURLException, NoRouteToHostException, SocketTimeoutException, KeyManagementException, NoSuchProviderException, UnrecoverableKeyException, CertPathBuilderException, CertPathValidatorException, CertificateException;

    void dispatch(DragObject dragObject);

    void applyInsets(Rect rect);

    boolean accept(DragObject dragObject);

}
