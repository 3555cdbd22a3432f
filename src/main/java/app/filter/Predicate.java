/*
 * A single-method test that may fail with any of four checked exceptions.
 */
package app.filter;

import java.io.IOException;
import java.security.cert.CRLException;

public interface Predicate<T> {
    boolean test(T t) throws IOException, InterruptedException, NoSuchFieldException, CRLException;
}
