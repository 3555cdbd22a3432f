package app.theme.local;

import java.net.UnknownHostException;

/** Hears whether the themes kept on the device could be read. */
public interface LocalThemeCallback {
    void onLocalThemeResult(boolean success) throws UnknownHostException;
}
