/*
 * Sends log messages to the AdEventListener held by SdkManager, but only while AppContextHolder
 * reports that it is enabled. log passes the text to onFailure, and logWithLevel passes the level,
 * tag and text to logEvent. When logging is disabled or no listener is registered, messages are
 * dropped without error.
 */
package com.king.business.sdk.utils;

import ads.nativecore.AdEventListener;
import ads.nativecore.SdkManager;

import androidx.constraintlayout.widget.lII111IIl1;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

public class LogUtils2 {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{});
    public static final String LOG_PREFIX = StringDecoder.decode(new byte[]{});

    public static void log(String msg) throws InvalidObjectException {
        if (AppContextHolder.isEnabled()) {
            // Looked up on every call, so a listener registered later takes effect at once.
            AdEventListener settings = SdkManager.getInstance().getSettings();
            if (settings != null) {
                settings.onFailure(msg);
            }
        }
    }

    public static void logWithLevel(int level, String tag, String msg) {
        if (AppContextHolder.isEnabled()) {
            AdEventListener settings = SdkManager.getInstance().getSettings();
            if (settings != null) {
                settings.logEvent(level, tag, msg);
            }
        }
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10907)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

}
