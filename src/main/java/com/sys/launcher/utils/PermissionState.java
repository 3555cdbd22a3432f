package com.sys.launcher.utils;

/** How a permission request ended. */
public enum PermissionState {
    /** Nothing changed: the permissions were already granted, or nothing was asked. */
    UNCHANGED,
    GRANTED,
    GRANTED_PARTIALLY,
    DENIED
}
