/*
 * Callback contract with four hooks. onConnect and onDisconnect receive a ShortcutStore, while
 * onCommand and onFailure receive a ChildrenProvider together with a ViewEntry. Each method
 * declares its own set of checked exceptions, which implementations may throw and callers must
 * catch or pass on.
 */
package com.king.launcher;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;

public interface ConnectionCallback {

    void onConnect(ShortcutStore store) throws NoRouteToHostException, SocketTimeoutException;

    void onCommand(ChildrenProvider provider, ViewEntry entry) throws StreamCorruptedException, UnsupportedEncodingException, CloneNotSupportedException, NoSuchFieldException, UnknownHostException, UnknownServiceException, CRLException;

    void onDisconnect(ShortcutStore store) throws SocketTimeoutException;

    void onFailure(ChildrenProvider provider, ViewEntry entry) throws EOFException, InvalidClassException, StreamCorruptedException, NoSuchFieldException, UnknownHostException, NoSuchAlgorithmException;
}
