/*
 * Callback interface with a step method that may throw DigestException and a finish method that
 * declares no checked exceptions.
 */
package app.menu.overlay;

import java.security.DigestException;

public interface StepListener {
    void step() throws DigestException;
    void finish();
}
