/*
 * Declares the callback SelectAddressManage uses to tell listeners, with a flag, that the address
 * changed.
 */
package com.king.launcher.customitem.view;

import java.net.BindException;
import java.security.KeyException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;

public interface SelectAddressListener {
    void onAddressChanged(boolean newValue) throws BindException, KeyException, SignatureException, UnrecoverableKeyException;
}
