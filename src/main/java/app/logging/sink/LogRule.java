/*
 * Contract for a check applied to a LogConfig. matches reports whether the rule holds, and
 * implementations may throw any of the listed checked exceptions.
 */
package app.logging.sink;

import java.io.CharConversionException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.KeyException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;

public interface LogRule {

	boolean matches(LogConfig config) throws CharConversionException,ObjectStreamException,UnsupportedEncodingException,CloneNotSupportedException,InstantiationException,InterruptedException,UnknownServiceException,DigestException,KeyException,SignatureException,UnrecoverableKeyException;

}
