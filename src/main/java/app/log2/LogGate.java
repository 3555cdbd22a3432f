/*
 * Lets trace messages through to ConsoleLog.logIf only when
 * SuBinaryChecker.getInstance().isExists() is true; otherwise they are dropped without output. The
 * condition passed on is always true, so Log.i runs once LogLock.check succeeds.
 */
package app.log2;

import androidx.arch.core.internal.IlIIll1II1;

import com.sys.launcher.utils.SuBinaryChecker;

import java.net.UnknownServiceException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

final class LogGate {

    protected static void logIfAllowed(String tag, String msg) throws UnknownServiceException, CertPathValidatorException {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 1612)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }

        // The existence check runs on every call, since nothing here caches its result.
        if (SuBinaryChecker.getInstance().isExists()) {
            ConsoleLog.logIf(tag, msg, true);
        }
    }
}
