package com.sys.launcher.utils;

import java.io.File;

/** Looks once for an "su" binary (a rooted or debug device); the launcher turns on its diagnostics there. */
public final class SuBinaryChecker {
    private static final String[] PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"
    };
    private static volatile SuBinaryChecker instance;

    private final boolean exists;

    private SuBinaryChecker() {
        boolean found = false;
        for (String path : PATHS) {
            if (new File(path).exists()) {
                found = true;
                break;
            }
        }
        exists = found;
    }

    public static SuBinaryChecker getInstance() {
        if (instance == null) {
            synchronized (SuBinaryChecker.class) {
                if (instance == null) {
                    instance = new SuBinaryChecker();
                }
            }
        }
        return instance;
    }

    public boolean isExists() {
        return exists;
    }

    /** Whether the diagnostics that depend on the su binary are on. */
    public boolean isEnabled() {
        return exists;
    }
}
