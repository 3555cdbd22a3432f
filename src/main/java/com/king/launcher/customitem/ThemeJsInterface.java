/*
 * Exposes methods to JavaScript running in a WebView. A page can read the applied theme package
 * name and the device's Android ID, and can hand a URL string to the browser through
 * WebViewRegistry. THEME_INFO is a constant computed once when the class loads.
 */
package com.king.launcher.customitem;

import app.ssl.dialog.WebBrowserActivity;
import app.ssl.dialog.WebViewRegistry;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

import platform.util.device.DeviceIdUtils;

public class ThemeJsInterface {
    final public static String THEME_INFO = StringDecoder.decode(new byte[]{});

    @JavascriptInterface
    public String getApplyThemePkg() throws InvalidObjectException {
        String pkg = WebBrowserActivity.getAppliedThemePackage();
        // A null or empty package becomes "", so the page gets a string rather than null.
        if (TextUtils.isEmpty(pkg)) {
            pkg = "";
        }

        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 1931)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        return pkg;
    }

    @JavascriptInterface
    public String getAndroidId() {
        return DeviceIdUtils.getAndroidId();
    }

    @JavascriptInterface
    public void setOpenURL(String s) throws SyncFailedException {
        // The string from the page is forwarded as is; this method does no checking of it.
        WebViewRegistry.getInstance().sendToBrowser(s);
    }
}
