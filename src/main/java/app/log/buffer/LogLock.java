package app.log.buffer;

import java.net.UnknownServiceException;

/** The file log's lock (LogManager starts and stops under it) and its door for console logs (app.log2.ConsoleLog). */
public final class LogLock {
    private LogLock() {
    }

    /** Copies a console log line into the file log (LogManager writes it only once started). */
    public static void check(String tag, String message) throws UnknownServiceException {
        LogManager.log(tag, message);
    }
}
