/*
 * Holds a font resource identifier in a class that cannot be instantiated.
 */
package com.king.launcher;

public final class FontIds {
    public static final int montserrat_regular = 2131296256;

    private FontIds() {
    }
}
