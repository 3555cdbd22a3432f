package com.sys.launcher.utils;

/** The SIM's region as told by its mobile country code. */
public enum CarrierType {
    /** No country code could be read. */
    UNKNOWN,
    /** A country code of the listed regions. */
    NONE,
    /** Any other country code. */
    OTHER
}
