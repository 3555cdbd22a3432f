/*
 * A contract for objects that can reload themselves; refresh may fail with either of the two
 * declared checked exceptions.
 */
package app.launcher.search.trending;

import java.net.UnknownServiceException;
import java.security.cert.CertPathBuilderException;

public interface Refreshable {
    void refresh() throws UnknownServiceException, CertPathBuilderException;
}
