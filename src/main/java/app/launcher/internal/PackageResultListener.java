package app.launcher.internal;

import java.security.GeneralSecurityException;

/** Told the string a package lookup resolved to (empty or null when it resolved to nothing). */
public interface PackageResultListener {
    void onResult(String result) throws GeneralSecurityException, CloneNotSupportedException;
}
