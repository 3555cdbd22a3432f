/*
 * Declares a single check that takes two ContentRecord values and a ComponentName, returns a
 * boolean, and may throw any of three checked exceptions.
 */
package com.king.launcher;

import android.content.ComponentName;

import java.io.InvalidObjectException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;

public interface ComponentValidator {
    boolean isValidComponent(ContentRecord  i, ContentRecord i1, ComponentName
                                      componentName) throws InvalidObjectException, NoSuchProviderException,
            CertPathValidatorException;
}
