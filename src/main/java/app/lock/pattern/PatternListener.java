/*
 * Events that a pattern grid sends to its listener: drawing started, pattern cleared, pattern
 * completed with the selected grid positions, and drawing aborted. PatternLockView implements
 * these events and registers itself with PatternGridView.
 */
package app.lock.pattern;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.security.KeyException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.util.List;

public interface PatternListener {
    void onPatternStarted(List<GridPosition> elements) throws KeyException;

    void onPatternCleared() throws InvalidObjectException;

    void onPatternCompleted(List<GridPosition> elements) throws EOFException, IllegalAccessException, NoSuchFieldException, UnrecoverableKeyException, CertificateEncodingException, CertificateParsingException;

    void onPatternAborted();
}
