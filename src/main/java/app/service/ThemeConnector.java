/*
 * A client of the theme-apply service. It holds the controller field that its
 * ThemeConnectionListener fills in and clears, along with that listener instance.
 */
package app.service;

import android.content.ServiceConnection;

import com.king.launcher.theme.core.IThemeApplyController;

import launcher.theme.api.ThemeApplyClient;

import util.strings.text.StringDecoder;

public class ThemeConnector implements ThemeApplyClient {
    private static final String TAG= StringDecoder.decode(new byte[]{});
    IThemeApplyController controller;

    /**
     * Built with this while fields are initialised, so the listener holds the connector before any
     * constructor body runs.
     */
    private ServiceConnection connection = new ThemeConnectionListener(this);
}
