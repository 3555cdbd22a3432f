/*
 * Contract for objects that process a request from a ChildrenProvider together with an object and
 * an int, and that also expose release().
 */
package com.king.launcher;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;

public interface ObjectHandler {
    void handleRequest(ChildrenProvider request, Object obj, int i) throws IOException, ClassNotFoundException, InstantiationException, NoSuchMethodException, NoSuchAlgorithmException, CertificateEncodingException;

    void release();
}
