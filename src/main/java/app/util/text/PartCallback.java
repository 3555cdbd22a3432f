/*
 * Receives each piece of text that StringSplitter.splitBy cuts out, in order.
 */
package app.util.text;

import java.io.ObjectStreamException;
import java.security.DigestException;

public interface PartCallback {

    void onPart(String part) throws ObjectStreamException, DigestException;
}
