/*
 * Declares a UI action component that can also receive events from the event bus. load can fail
 * with any of six checked I/O, network or security exceptions, and the other methods control
 * whether the component is shown, reset, visible or enabled.
 */
package app.ui;

import java.io.CharConversionException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SignatureException;

import event.bus.EventTarget;

public interface ActionController extends EventTarget {
    /**
     * Every caller must catch or declare all six exceptions listed here.
     */
    void load()
            throws CharConversionException, UTFDataFormatException, MalformedURLException,
            NoRouteToHostException, InvalidAlgorithmParameterException, SignatureException;

    void show();

    void reset();
    boolean isVisible();
    void setEnabled(boolean visible);
}
