package app.launcher.state;

import java.io.IOException;
import java.net.PortUnreachableException;
import java.security.SignatureException;

/**
 * Told by the launcher activity's page-state dispatcher (LauncherActivity2.getPageStateDispatcher()) when a
 * request on the current page starts and ends, and when the launcher asks its listeners to stop (stopChanging:
 * the change goes on without them).
 */
public interface PageStateListener {

    void onRequestStart(int requestType, int transactionCode, boolean requestedByEvent, boolean denied,
                        boolean singlePermission) throws IOException, SignatureException;

    void onRequestEnd(int requestType, int transactionCode, boolean requestedByEvent, boolean denied,
                      boolean singlePermission) throws NoSuchMethodException;

    void onStopRequested(boolean stopChanging) throws PortUnreachableException, SignatureException;
}
