/*
 * A callback for taps and holds on a button. Each call also receives a Runnable named
 * notifyFinishTask.
 */
package app.gl.scene;

import com.sys.gl.engine.c3dengine.button.Button;

import java.io.InvalidClassException;
import java.security.cert.CertificateNotYetValidException;

public interface ButtonListener {
    void onTap(Button button, Runnable notifyFinishTask);
    void onHold(Button button, Runnable notifyFinishTask) throws InvalidClassException, CertificateNotYetValidException;
}
