package app.log.buffer;

import java.security.cert.CertPathValidatorException;

/** Takes the file log's buffered lines (LogBuffer): those at its level or above while it is enabled. */
public interface LogListener {
    int getLevel();

    boolean isEnabled();

    void onLog(int level, String tag, String message);

    void flush() throws CertPathValidatorException;
}
