package app.resource.strings;

import java.io.IOException;
import java.security.SignatureException;

/**
 * Resolve a string to quite another.
 */
public interface StringResolver {

    String resolve(String expression) throws IOException, SignatureException;
}
