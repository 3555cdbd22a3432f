package app.desktop.listener;

import java.io.InvalidObjectException;
import java.net.BindException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/** Told while the desktop's configuration changes and when the change has ended (app.theme.preview.ShortcutRefresher). */
public interface ShortcutListener {
    void onChange(int flags, int dpiX, boolean debug, boolean debugError, boolean memTrim)
            throws InvalidObjectException, NoSuchFieldException, BindException, NoSuchAlgorithmException,
            NoSuchProviderException;

    void onChangeEnd(int flags, int dpiX, boolean debug, boolean debugError, boolean memTrim);
}
