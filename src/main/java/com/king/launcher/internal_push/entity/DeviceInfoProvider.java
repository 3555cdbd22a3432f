/*
 * Declares the device and app facts an implementation returns, each as a String. Some getters
 * declare checked exceptions, so callers must handle them per method.
 */
package com.king.launcher.internal_push.entity;

import java.io.SyncFailedException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import java.util.concurrent.BrokenBarrierException;

public interface DeviceInfoProvider {
    String getToken();

    String getCpuInfo() throws CRLException;

    String getDeviceId();

    String getNetworkAddress() throws CertStoreException;

    String getConnectionType();

    String getOsVersion();

    /**
     * Declares three checked exceptions, more than any other getter here.
     */
    String getCountry()throws NoRouteToHostException, UnknownServiceException, CertStoreException;

    String getDeviceModel() throws InterruptedException, NoSuchAlgorithmException;

    String getAppVersionCode() throws BrokenBarrierException;

    String getDeviceSerial() throws SyncFailedException;
}
