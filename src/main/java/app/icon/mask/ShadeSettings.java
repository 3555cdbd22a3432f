/*
 * Defines four shade tuning getters; two of them declare checked exceptions that implementations
 * may throw.
 */
package app.icon.mask;

import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateParsingException;

public interface ShadeSettings {

    int getColumnCount();
    int getMaxBrightness() throws CertificateParsingException;
    float getScaleStep();
    float getSpeedFactor() throws UnrecoverableKeyException;

}
