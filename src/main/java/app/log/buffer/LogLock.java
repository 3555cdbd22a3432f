package app.log.buffer;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import java.util.concurrent.BrokenBarrierException;

/** The file log's lock (LogManager starts and stops under it) and its door for console logs (app.log2.ConsoleLog). */
public final class LogLock {
    private LogLock() {
    }

    /** Copies a console log line into the file log (LogManager writes it only once started). */
    public static void check(String tag, String message) throws UnknownServiceException {
        LogManager.log(tag, message);
    }

    /** Attaches the log's environment (context, session, file) and starts the file log ({@link LogManager#init}). */
    public static void attach(LogEnvironment env) throws IOException, InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, CRLException, CertStoreException, BrokenBarrierException {
        LogManager.init(env);
    }
}
