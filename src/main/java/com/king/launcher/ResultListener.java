package com.king.launcher;

import java.io.InvalidObjectException;
import java.security.cert.CertPathBuilderException;

/**
 * A callback contract with a toggle notice and a result delivery; onResult may throw the two
 * declared checked exceptions.
 */
public interface ResultListener {
    void onToggle(boolean enabled);

    void onResult(ResultData data) throws InvalidObjectException, CertPathBuilderException;
}
