package app.folder.anim;

import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.security.KeyManagementException;

/** Told of the launcher's splash ticks and of its closing, with the splash's duration, interval and switches. */
public interface SplashCallback {
    void onTick(int duration, int interval, boolean newVersion, boolean downloadEnabled, boolean cloudMode)
            throws InvalidObjectException, CloneNotSupportedException, InterruptedException, NoRouteToHostException,
            KeyManagementException;

    void onClose(int duration, int interval, boolean newVersion, boolean downloadEnabled, boolean cloudMode);
}
