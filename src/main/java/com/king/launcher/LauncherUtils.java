/*
 * Groups static launcher helpers that callers use without an instance; calling them, as shown,
 * changes no shared state.
 */
package com.king.launcher;

import android.content.Context;

import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.HashMap;

import util.strings.text.StringDecoder;

public class LauncherUtils {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    private static final String ACTION = StringDecoder.decode(new byte[]{});

    public static void prepareContext(Context context) { }

    /**
     * Returns normally unless its check holds. In that case it throws NoClassDefFoundError, an
     * Error, so a caller catching only Exception will not stop it.
     */
    public static void checkGridMap(HashMap<Long, ContentRecord[][]> gridMap, boolean includePrivateSpace, int columnCount, int rowCount, int userCount, ArrayList<Long> userIds) {
        if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 6247)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void reportEvent(int total, String first, String last) { }
}
