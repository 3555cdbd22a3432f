// Stand-in for the outside cloud app-scan SDK (com.lorlebex.sdk): not in the decompiled tree and not served.
package com.lorlebex.sdk.data;

/** The scan server region a client talks to. */
public enum Region {
    INTL,
    CHN
}
